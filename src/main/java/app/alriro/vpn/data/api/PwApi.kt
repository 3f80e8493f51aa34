/*
 * HTTP client for the app's service. It fetches the host list and the per-operator crowd
 * statistics, sends connection reports, runs the TV code login and fetches release info. Most
 * calls go through getJson or post. These refuse a non-https base, attach the X-Sub-Token header
 * and turn a non-2xx status into ApiError, with the text taken from the body's "detail". Suspend
 * methods run the blocking OkHttp calls on Dispatchers.IO, while release blocks its caller. In the
 * TV flow, tvStart gives the TV a code and a poll secret, the phone calls tvClaim with that code,
 * and the TV repeats tvPoll until it gets a box or a 404.
 */
package app.alriro.vpn.data.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import unnamed.ReleaseInfo
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Клиент HTTP-сервиса приложения: список хостов, сводка проверок от
 * пользователей, репорты о проверках и вход на ТВ по коду.
 */
class PwApi(
    private val base: String = System.getProperty("pw.service", "https://service.example"),
    private val client: OkHttpClient = defaultClient(),
) {

    /**
     * Carries the HTTP status. The message comes from errorDetail or is a fixed text.
     */
    class ApiError(private val code: Int, message: String) : Exception(message)

    /**
     * getJson, post and release check this before sending anything, and throw
     * IllegalStateException via error() when it is false.
     */
    val isHttps: Boolean get() = base.startsWith("https://")

    // Long-poll: таймаут чтения длиннее обычного.
    private val longPoll: OkHttpClient by lazy {
        /**
         * Built from client, so it shares the connection pool and the other settings. The 35 s
         * read lets the server hold a poll open past the usual 10 s, while callTimeout still caps
         * the whole call at 40 s.
         */
        client.newBuilder().readTimeout(35, TimeUnit.SECONDS).build()
    }

    private fun buildUrl(path: String): String = base.trimEnd('/') + path

    private fun getJson(path: String, token: String): JsonObject {
        if (!isHttps) error("сервис не настроен")
        val req = Request.Builder()
            .url(buildUrl(path))
            .header("X-Sub-Token", token)
            .get()
            .build()
        // The body is read before the status check so that an error body can still yield a detail.
        // use closes the response on return and on throw.
        client.newCall(req).execute().use { r ->
            val body = r.body?.string().orEmpty()
            if (!r.isSuccessful) {
                throw ApiError(r.code, errorDetail(body))
            }
            // A body that is not a JSON object makes Gson throw instead of returning.
            return JsonParser.parseString(body).asJsonObject
        }
    }

    /**
     * On success the open response goes to the caller, who must close it: report and tvClaim close
     * it at once, and tvStart reads it inside use.
     */
    private fun post(path: String, body: JsonObject, token: String?): Response {
        if (!isHttps) error("сервис не настроен")
        val builder = Request.Builder()
            .url(buildUrl(path))
            .post(body.toString().toRequestBody(JSON))
        // tvStart passes null, so that request goes out without a subscription token.
        if (token != null) builder.header("X-Sub-Token", token)
        val r = client.newCall(builder.build()).execute()
        if (!r.isSuccessful) {
            val msg = r.body?.string().orEmpty()
            // Closed here because the caller never receives a failed response.
            r.close()
            throw ApiError(r.code, errorDetail(msg))
        }
        return r
    }

    /** Общий список хостов по сети пользователей для текущего op. */
    suspend fun crowd(token: String, op: String, wl: Boolean): Map<String, CrowdInfo> =
        withContext(Dispatchers.IO) {
            // Checked before op goes into the query string. For example "1234" or "12a45" throws
            // IllegalArgumentException.
            require(OP.matches(op)) { "не код оператора" }
            val path = "/v1/crowd?op=$op&wl=${if (wl) 1 else 0}"
            val json = getJson(path, token)
            val hostsArr = json.getAsJsonArray("hosts")
            // LinkedHashMap keeps the server's order. Entries whose address differs only in case
            // and whose port matches share one key, so the later value replaces the earlier one.
            val out = LinkedHashMap<String, CrowdInfo>(hostsArr.size())
            for (el in hostsArr) {
                val o = el.asJsonObject
                val addr = o.get("address").asString
                val port = o.get("port").asInt
                val okRate = o.get("ok_rate").asFloat
                val samples = o.get("samples").asInt
                // For example address "Host.A" with port 443 is stored under "host.a:443".
                out[hostKey(port, addr)] = CrowdInfo(okRate = okRate, samples = samples)
            }
            out
        }

    /** Актуальный список хостов с нагрузкой и whitelist-флагом. */
    suspend fun hosts(token: String): Map<String, HostInfo> =
        withContext(Dispatchers.IO) {
            val json = getJson("/v1/hosts", token)
            val arr = json.getAsJsonArray("hosts")
            val out = LinkedHashMap<String, HostInfo>(arr.size())
            for (el in arr) {
                val o = el.asJsonObject
                val addr = o.get("address").asString
                val port = o.get("port").asInt
                // load becomes null when it is missing or JSON null, and a missing wl means false.
                // A missing online or users field throws.
                out[hostKey(port, addr)] = HostInfo(
                    online = o.get("online").asBoolean,
                    users = o.get("users").asInt,
                    load = o.get("load")?.takeIf { !it.isJsonNull }?.asFloat,
                    wl = o.get("wl")?.asBoolean ?: false,
                )
            }
            out
        }

    /**
     * Репорт «этот хост у меня завёлся / не завёлся».
     *
     * [op] добавляется в репорт, только если он похож на код оператора.
     */
    suspend fun report(
        token: String,
        address: String,
        port: Int,
        ok: Boolean,
        op: String?,
        wl: Boolean,
    ) = withContext<Unit>(Dispatchers.IO) {
        val body = JsonObject().apply {
            addProperty("address", address)
            addProperty("port", port)
            addProperty("ok", ok)
            // An op that fails the pattern is dropped without error, while wl is always sent.
            if (op != null && OP.matches(op)) addProperty("op", op)
            addProperty("wl", wl)
        }
        // The reply body is not used, and closing it frees the connection.
        post("/v1/report", body, token).close()
    }

    // ── Вход на ТВ по коду ──────────

    data class TvSession(val code: String, val pollSecret: String, val expiresInSec: Int)

    /** ТВ просит новый код для входа. */
    suspend fun tvStart(): TvSession = withContext(Dispatchers.IO) {
        /**
         * Sends an empty "{}" body with no token.
         */
        post("/v1/tv/start", JsonObject(), null).use { r ->
            val j = JsonParser.parseString(r.body?.string().orEmpty()).asJsonObject
            TvSession(
                code = j.get("code").asString,
                pollSecret = j.get("poll_secret").asString,
                expiresInSec = j.get("expires_in").asInt,
            )
        }
    }

    /** Значение box, привязанное к коду, либо null, если код ещё не подтверждён. */
    suspend fun tvPoll(code: String, pollSecret: String): String? =
        withContext(Dispatchers.IO) {
            // В путь попадают только буквы, цифры и дефис.
            val safe = code.filter { it.isLetterOrDigit() || it == '-' }
            // Uses the longPoll client so that the server can hold the request until the code is
            // claimed.
            val req = Request.Builder()
                .url(buildUrl("/v1/tv/poll/$safe"))
                .header("X-Poll-Secret", pollSecret)
                .get()
                .build()
            longPoll.newCall(req).execute().use { r ->
                when (r.code) {
                    200 -> {
                        val j = JsonParser.parseString(r.body?.string().orEmpty()).asJsonObject
                        j.get("box").asString
                    }
                    204 -> null
                    404 -> throw ApiError(404, "Код устарел — открой новый на телевизоре")
                    else -> throw ApiError(r.code, errorDetail(r.body?.string()))
                }
            }
        }

    /** Телефон привязывает box к коду, показанному на ТВ. */
    suspend fun tvClaim(token: String, code: String, box: String) =
        withContext<Unit>(Dispatchers.IO) {
            // Same filtering as in tvPoll. For example "AB 12-CD/" becomes "AB12-CD".
            val safe = code.filter { it.isLetterOrDigit() || it == '-' }
            val body = JsonObject().apply { addProperty("box", box) }
            post("/v1/tv/claim/$safe", body, token).close()
        }

    /** Последняя версия приложения: код и имя версии, адрес APK и текст о ней. */
    fun release(): ReleaseInfo {
        if (!isHttps) error("сервис не настроен")
        client.newCall(Request.Builder().url(buildUrl("/v1/release")).get().build()).execute().use { r ->
            val body = r.body?.string().orEmpty()
            if (!r.isSuccessful) throw ApiError(r.code, errorDetail(body))
            val j = JsonParser.parseString(body).asJsonObject
            // text may be missing or null. versionCode, name and url are required, and a missing
            // one throws.
            return ReleaseInfo(j["versionCode"].asInt, j["name"].asString, j["url"].asString, j["text"]?.takeIf { !it.isJsonNull }?.asString)
        }
    }

    /**
     * Values taken from the "ok_rate" and "samples" fields of each crowd host.
     */
    data class CrowdInfo(val okRate: Float, val samples: Int)
    data class HostInfo(val online: Boolean, val users: Int, val load: Float?, val wl: Boolean)

    companion object {
        private val JSON = "application/json".toMediaType()

        // Код оператора: 5–6 цифр.
        private val OP = Regex("^[0-9]{5,6}$")

        // Токен подписки из ссылки вида .../sub/<token>.
        private val TOKEN = Regex("^[A-Za-z0-9_-]{6,64}$")

        /** Адрес в нижнем регистре и порт через «:» — ключ словаря хостов. */
        fun hostKey(port: Int, address: String): String = "${address.lowercase()}:$port"

        /** Токен из ссылки вида .../sub/<token>, иначе null. */
        fun extractToken(s: String): String? {
            // A string that URI cannot parse yields null. A missing raw path becomes empty and
            // then fails the "/sub/" check. Trimming lets ".../sub/abc123/" work.
            val cleaned = runCatching {
                URI(s).rawPath.orEmpty().trimEnd('/')
            }.getOrNull() ?: return null
            if (!cleaned.contains("/sub/")) return null
            val tok = cleaned.substringAfterLast('/')
            return if (TOKEN.matches(tok)) tok else null
        }

        /**
         * Redirects are not followed, so a 3xx counts as unsuccessful and getJson, post and
         * release throw ApiError.
         */
        private fun defaultClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(6, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .callTimeout(40, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .build()

        /**
         * A body that fails to parse, lacks "detail" or has a non-string value gives the fixed
         * fallback. A detail is cut to 200 characters.
         */
        private fun errorDetail(text: String?): String {
            val detail = runCatching {
                JsonParser.parseString(text.orEmpty()).asJsonObject.get("detail").asString
            }.getOrNull()
            return detail?.take(200) ?: "сервис ответил ошибкой"
        }
    }
}
