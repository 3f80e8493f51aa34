package app.alriro.vpn.data.sub

import app.alriro.vpn.data.model.NodeProfile
import app.alriro.vpn.data.model.NodeProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.Base64Decoder
import java.net.URI
import java.time.Duration
import java.util.regex.Pattern

class SubscriptionFetcher(
    private val client: OkHttpClient =
        OkHttpClient.Builder().apply {
            connectTimeout(Duration.ofSeconds(15L))
            readTimeout(Duration.ofSeconds(20L))
            callTimeout(Duration.ofSeconds(30L))
        }.build(),
    private val deviceHeaders: Map<String, String> = emptyMap(),
    private val defaultUserAgent: String? = null,
    private val clientMarker: Boolean = true,
) {

    suspend fun fetch(url: String, userAgent: String?): SubscriptionSnapshot =
        withContext(Dispatchers.IO) {
            // Device headers go first so the User-Agent and Cache-Control below win
            val builder = Request.Builder().apply {
                deviceHeaders.forEach { (header, value) ->
                    if (value.isNotBlank()) header(header, value)
                }
                url(url)
                header("User-Agent", resolveUserAgent(userAgent ?: defaultUserAgent))
                header("Cache-Control", "no-cache")
                method("GET", null)
            }
            val req = builder.build()
            client.newCall(req).execute().use { resp ->
                if (!resp.isSuccessful) {
                    throw SubscriptionHttpError(resp.code)
                }
                val body = resp.body?.string() ?: ""
                parseSubscription(
                    body = body,
                    userInfoHeader = resp.headers.get("Subscription-Userinfo"),
                    titleHeader = resp.headers.get("Profile-Title"),
                    routingHeader = resp.headers.get("routing"),
                    tunnelReportHeader = resp.headers.get("X-Tunnel-Report"),
                    webPageUrlHeader = resp.headers.get("Profile-Web-Page-Url"),
                    supportUrlHeader = resp.headers.get("Support-Url"),
                    mirrorsHeader = resp.headers.get("Pw-Mirrors"),
                    kindHeader = resp.headers.get("Pw-Sub-Kind") ?: run {
                        val path = runCatching { URI(url).rawPath }.getOrNull() ?: ""
                        // Only the last path segment selects the mode.
                        if (path.trimEnd('/').endsWith("/bypass")) "bypass" else null
                    },
                    bypassHostsHeader = resp.headers.get("Pw-Bypass-Hosts"),
                    announceHeader = resp.headers.get("Announce"),
                )
            }
        }

    /**
     * Builds the User-Agent for the subscription request. With `clientMarker`
     * on, the value always carries the `NexusClient` token (appended to a
     * non-empty value, or used alone). With it off, the trimmed value is used,
     * or `AlriRo` when there is none.
     */
    fun resolveUserAgent(userAgent: String?): String =
        if (clientMarker) {
            userAgent?.trim().orEmpty().let { source ->
                when {
                    source.isEmpty() -> "NexusClient"
                    source.contains("NexusClient", ignoreCase = true) -> source
                    else -> "$source NexusClient"
                }
            }
        } else userAgent?.trim()?.takeIf { it.isNotEmpty() } ?: FALLBACK_UA

    companion object {
        private const val FALLBACK_UA =
            "AlriRo"

        /**
         * Markers looked up in the names of service links, mapped to the
         * message shown to the user. The first match wins.
         */
        private val NOTICE_RU = listOf(
            "expired" to "Подписка закончилась — продли её в боте",
            "limited" to "Трафик по подписке закончился",
            "disabled" to "Подписка отключена — напиши в поддержку",
            "devices" to "Достигнут лимит устройств — отключи одно в боте",
            "not supported" to "Сервер подписки не принимает это приложение",
            "no hosts" to "На сервере подписки пока нет локаций",
        )

        /**
         * Hosts of service links: such a link carries a notice from the
         * subscription server instead of a real server.
         */
        private val SERVICE_ADDRESSES = setOf("0.0.0.0", "", "")

        fun sanitizeName(raw: String): String? {
            var value = raw
            value = Pattern.compile("[\\p{Cntrl}\\p{Cf}]")
                .matcher(value)
                .replaceAll(" ")
            value = Pattern.compile("\\s{2,}").matcher(value).replaceAll(" ")
            return value.trim().take(200).takeIf(String::isNotEmpty)
        }

        /**
         * Parses a subscription body together with its response headers.
         * Throws [SubscriptionFormatError] with a user-facing message when no
         * usable server is left.
         */
        fun parseSubscription(
            body: String,
            userInfoHeader: String?,
            titleHeader: String?,
            routingHeader: String?,
            tunnelReportHeader: String?,
            webPageUrlHeader: String?,
            supportUrlHeader: String?,
            announceHeader: String?,
            mirrorsHeader: String?,
            kindHeader: String?,
            bypassHostsHeader: String?,
        ): SubscriptionSnapshot {
            val source = body.trim().let { trimmed ->
                // Plain text with links is used as is, otherwise try base64
                if (trimmed.isEmpty() || trimmed.contains("://")) {
                    trimmed
                } else {
                    val decoded = Base64Decoder.decode(trimmed)
                    if (decoded != null && decoded.contains("://")) decoded else trimmed
                }
            }
                    val lines = source
                        .splitToSequence('\n', '\r')
                        .map(String::trim)
                        .filter(String::isNotEmpty)
                        .toList()
                    val profiles = lines
                        .mapNotNull { line ->
                            val parsed = LinkParser.parseUri(line) ?: return@mapNotNull null
                            val protocol = NodeProtocol.fromScheme(parsed.scheme) ?: return@mapNotNull null
                            // A link without a name is named after its host;
                            // whitelist tunnels get a fixed label instead.
                            val fragment = parsed.fragment.takeUnless { it.isBlank() }
                                ?: if (protocol == NodeProtocol.S3_TUNNEL) {
                                    "Белые списки"
                                } else {
                                    parsed.host
                                }
                            // The id combines protocol, address, credentials and name
                            NodeProfile(
                                id = "${protocol.id}|${parsed.host}|${parsed.port}|${parsed.userInfo}|$fragment",
                                name = fragment,
                                protocol = protocol,
                                server = parsed.host,
                                port = parsed.port,
                                raw = line.trim(),
                                params = parsed.query,
                            )
                        }
                    // A link that points to a service address is set
                    // aside. If the whole list is such links, the server
                    // sent a reason instead of nodes, and that reason has
                    // to be shown.
                    val (disabledLinks, realServers) = profiles.partition { it.server in SERVICE_ADDRESSES }
            // A "bypass" subscription kind marks every server; otherwise
            // only the host:port pairs listed in Pw-Bypass-Hosts are marked.
            val tunnelWhitelists =
                kindHeader?.trim().equals("bypass", ignoreCase = true)
            val protectedHosts = (bypassHostsHeader ?: "")
                .split(',')
                .map { it.trim().lowercase() }
                .filter { Pattern.compile("[a-z0-9.-]+:\\d{1,5}").matcher(it).matches() }
                .take(500)
                .toHashSet()
            val servers = realServers.map { server ->
                when {
                    tunnelWhitelists -> NodeProfile.asBypass(server)
                    "${server.server.lowercase()}:${server.port}" in protectedHosts ->
                        NodeProfile.asBypass(server)
                    else -> server
                }
            }
            if (servers.isEmpty()) {
                val notice = disabledLinks
                    .takeIf(List<NodeProfile>::isNotEmpty)
                    ?.joinToString(separator = " ", transform = { it.name })
                if (notice != null) {
                    // A known marker gives a prepared message; otherwise the
                    // server's own text is shown after sanitizing.
                    val reason = SubscriptionFetcher.NOTICE_RU
                        .firstOrNull { (marker, _) ->
                            notice.contains(marker, ignoreCase = true)
                        }
                        ?.second
                        ?: "Сервер подписки сообщает: ${
                            sanitizeName(notice) ?: "нет доступных локаций"
                        }"
                    throw SubscriptionFormatError(reason)
                }
                    // No usable servers: the message depends on what the
                    // body looks like.
                    val raw = body.trimStart()
                throw SubscriptionFormatError(
                    when {
                        raw.isEmpty() ->
                            "Сервер вернул пустую подписку — проверь ссылку или срок подписки"
                        raw.startsWith("<") || raw.contains("<html", ignoreCase = true) ->
                            "По ссылке открылась веб-страница, а не подписка — скопируй в боте именно ссылку подписки"
                        raw.startsWith("{") || raw.startsWith("[") ->
                            "Сервер отдал настройки в формате JSON, а нужен список серверов — напиши в поддержку"
                        raw.startsWith("proxies:") || "\nproxies:" in raw || raw.startsWith("port:") ->
                            "Сервер отдал настройки для Clash, а нужен список серверов — напиши в поддержку"
                        lines.isEmpty() ->
                            "Не удалось разобрать подписку (${body.length} байт) — проверь ссылку"
                        else -> {
                            val protocols = lines
                                .map { it.substringBefore("://", "?").lowercase() }
                                .toSortedSet()
                                .take(4)
                                .joinToString()
                            "В подписке нет поддерживаемых серверов ($protocols) — напиши в поддержку"
                        }
                    },
                )
            }

            val userInfo = userInfoHeader?.takeIf(String::isNotBlank)?.let { header ->
                val fields = header
                    .split(';')
                    .mapNotNull { pair ->
                        val parts = pair.split('=', limit = 2)
                        if (parts.size != 2) return@mapNotNull null
                        val value = parts[1].trim().toLongOrNull() ?: return@mapNotNull null
                        // Keys are case-insensitive
                        parts[0].trim().lowercase() to value
                    }
                    .toMap()
                if (fields.isEmpty()) SubscriptionUserInfo() else {
                    val download = fields["download"]
                    val upload = fields["upload"]
                    // "используется" = обе половины, иначе одна из них
                    SubscriptionUserInfo(
                        if (download != null && upload != null) download + upload else upload ?: download,
                        (fields["total"]),
                        (fields["expire"])
                            .takeIf { it != null && it > 0 },
                    )
                }
            } ?: SubscriptionUserInfo()

            val title = routingHeader.takeUnless { it.isNullOrBlank() }
            val hiddenCount = lines.size - servers.size
            val socialUrl = SubscriptionFetcher.sanitizeHttpsUrl(webPageUrlHeader)
            val supportUrl = SubscriptionFetcher.sanitizeHttpsUrl(supportUrlHeader)
            val excessivePolicy =
                SubscriptionPayload.decodePayload(announceHeader)?.let(::sanitizeName)
            val mirrors = mirrorsHeader.orEmpty()
                .split(',', ' ', ';')
                .map { it.trim().lowercase().removePrefix("https://").trimEnd('/') }
                .filter(SubscriptionFetcher.HOST::matches)
                .toSortedSet()
                .take(5)
            // A bypass subscription always reports "bypass"; otherwise the kind header is kept only for a known value
            val bypassMode =
                if (tunnelWhitelists) {
                    "bypass"
                } else {
                    kindHeader?.trim()?.lowercase()?.takeIf { it == "bypass" }
                }

                    return SubscriptionSnapshot(
                servers,
                SubscriptionPayload.decodePayload(titleHeader),
                userInfo,
                if (title.isNullOrBlank()) {
                    null
                } else {
                    title
                },
                tunnelReportHeader?.trim()?.takeIf { it.startsWith("https://") },
                hiddenCount,
                socialUrl,
                supportUrl,
                excessivePolicy,
                mirrors,
                bypassMode,
            )
        }

        /**
         * Returns the trimmed link only if it is an `https://` URL of 9 to
         * 2048 characters with a host, without userinfo and without
         * whitespace or control characters. Anything else is discarded.
         */
        fun sanitizeHttpsUrl(raw: String?): String? {
            val trimmed = raw?.trim()?.takeIf { it.length in 9..2048 } ?: return null
            if (!trimmed.startsWith("https://", ignoreCase = true)) return null
            val uri = runCatching { URI(trimmed) }.getOrNull() ?: return null
            if (uri.host.isNullOrBlank() || uri.rawUserInfo != null) return null
            val controlChar = trimmed.any { it.isWhitespace() || it.code < 0x20 }
            if (controlChar) return null
            return trimmed
        }

        private val HOST = Regex("[a-z0-9-]+(\\.[a-z0-9-]+)+(:\\d{1,5})?")

        /** The subscription's URL on a mirror host: its path and query on `https://host`; null for a bad host. */
        fun mirrorUrl(url: String, host: String): String? {
            if (!HOST.matches(host)) return null
            val uri = runCatching { URI(url) }.getOrNull() ?: return null
            return "https://" + host + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
        }
    }
}
