package app.alriro.vpn.data.model

import app.alriro.vpn.data.sub.LinkParser

/**
 * Нода подписки: разобранная ссылка `raw` с параметрами query в `params`.
 * `isBypass` — нода входа для белых списков (режим подписки bypass или Pw-Bypass-Hosts).
 */
data class NodeProfile(
    val id: String,
    val name: String,
    val protocol: NodeProtocol,
    val server: String,
    val port: Int,
    val raw: String,
    val params: Map<String, String> = emptyMap(),
    val isBypass: Boolean = false,
) {
    /** Та же нода в другой подписке: протокол, адрес и учётные данные, без имени. */
    val stableKey: String
        get() = LinkParser.parseUri(raw)?.let { "${protocol.id}|${it.host}|${it.port}|${it.userInfo}" } ?: id

    /** Имя на случай, когда от названия ноды ничего не осталось. */
    val fallbackName: String get() = server

    /** Ссылка ноды ещё разбирается (сохранённая нода могла устареть). */
    val isSupported: Boolean get() = LinkParser.parseUri(raw) != null

    /** The link, as the config builder reads it. */
    fun getUri(): String = raw

    /** The whitelist entry flag, as the node helpers read it. */
    fun hasWhitelistFlag(): Boolean = isBypass

    companion object {
        @JvmStatic
        fun asBypass(node: NodeProfile): NodeProfile = node.copy(isBypass = true)
    }
}
