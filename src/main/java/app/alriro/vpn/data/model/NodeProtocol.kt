package app.alriro.vpn.data.model

/**
 * Протокол ноды. Порядок значений тот, что читает switch в XrayConfigBuilder:
 * VLESS, Shadowsocks, Hysteria2, S3_TUNNEL.
 */
enum class NodeProtocol(val id: String, private val aliases: List<String> = emptyList()) {
    VLESS("vless"),
    Shadowsocks("ss"),
    Hysteria2("hysteria2", listOf("hy2")),
    S3_TUNNEL("s3");

    companion object {
        /** Протокол по схеме ссылки (`vless`, `ss`, `hysteria2`/`hy2`, `s3`), иначе null. */
        fun fromScheme(scheme: String): NodeProtocol? {
            val s = scheme.lowercase()
            return entries.firstOrNull { it.id == s || s in it.aliases }
        }
    }
}
