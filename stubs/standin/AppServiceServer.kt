package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.SSLContext

/**
 * Stand-in for the app's HTTP service behind PwApi, on 127.0.0.1 over https: `/v1/hosts` answers
 * the hosts it was given, `/v1/report` keeps what it is sent and `/v1/crowd` sums those reports per
 * operator; `/v1/tv/start|poll|claim` pair a TV code with the box a phone claims for it.
 */
class AppServiceServer(ssl: SSLContext) {
    data class Host(val address: String, val port: Int, val online: Boolean, val users: Int, val load: Float?, val wl: Boolean)
    data class Report(val token: String, val address: String, val port: Int, val ok: Boolean, val op: String?, val wl: Boolean)
    private class Tv(val secret: String, val expiresAt: Long, @Volatile var box: String? = null)

    val hosts = CopyOnWriteArrayList<Host>()
    val reports = CopyOnWriteArrayList<Report>()
    private val tv = ConcurrentHashMap<String, Tv>()
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url: String get() = "https://127.0.0.1:${server.address.port}"

    init {
        server.httpsConfigurator = HttpsConfigurator(ssl)
        server.createContext("/v1/") { ex -> ex.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val token = ex.requestHeaders.getFirst("X-Sub-Token")
        val body = ex.requestBody.readBytes().decodeToString()
        when {
            path == "/v1/hosts" && token != null -> reply(ex, 200, JsonObject().apply {
                add("hosts", JsonArray().apply {
                    for (h in hosts) add(JsonObject().apply {
                        addProperty("address", h.address); addProperty("port", h.port); addProperty("online", h.online)
                        addProperty("users", h.users); addProperty("load", h.load); addProperty("wl", h.wl)
                    })
                })
            })
            path == "/v1/crowd" && token != null -> {
                val op = query(ex)["op"]
                val byHost = reports.filter { it.op == op }.groupBy { it.address to it.port }
                reply(ex, 200, JsonObject().apply {
                    add("hosts", JsonArray().apply {
                        for ((key, list) in byHost) add(JsonObject().apply {
                            addProperty("address", key.first); addProperty("port", key.second)
                            addProperty("ok_rate", list.count { it.ok }.toFloat() / list.size); addProperty("samples", list.size)
                        })
                    })
                })
            }
            path == "/v1/report" && token != null -> {
                val j = JsonParser.parseString(body).asJsonObject
                reports += Report(token, j["address"].asString, j["port"].asInt, j["ok"].asBoolean, j["op"]?.asString, j["wl"].asBoolean)
                reply(ex, 200, JsonObject())
            }
            path == "/v1/tv/start" -> {
                val code = (100000..999999).random().toString()
                val secret = UUID.randomUUID().toString()
                tv[code] = Tv(secret, System.currentTimeMillis() + 600_000L)
                reply(ex, 200, JsonObject().apply {
                    addProperty("code", code); addProperty("poll_secret", secret); addProperty("expires_in", 600)
                })
            }
            path.startsWith("/v1/tv/poll/") -> {
                val session = tv[path.substringAfterLast('/')]?.takeIf { it.expiresAt > System.currentTimeMillis() }
                when {
                    session == null -> reply(ex, 404, JsonObject().apply { addProperty("detail", "code expired") })
                    session.secret != ex.requestHeaders.getFirst("X-Poll-Secret") -> reply(ex, 403, JsonObject())
                    session.box == null -> reply(ex, 204, null)
                    else -> reply(ex, 200, JsonObject().apply { addProperty("box", session.box) })
                }
            }
            path.startsWith("/v1/tv/claim/") && token != null -> {
                val session = tv[path.substringAfterLast('/')]?.takeIf { it.expiresAt > System.currentTimeMillis() }
                if (session == null) reply(ex, 404, JsonObject().apply { addProperty("detail", "code expired") })
                else {
                    session.box = JsonParser.parseString(body).asJsonObject["box"].asString
                    reply(ex, 200, JsonObject())
                }
            }
            else -> reply(ex, if (token == null) 401 else 404, JsonObject().apply { addProperty("detail", "not found") })
        }
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }

    private fun reply(ex: HttpExchange, code: Int, json: JsonObject?) {
        val bytes = json?.toString()?.toByteArray() ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, if (json == null) -1 else bytes.size.toLong())
        if (json != null) ex.responseBody.write(bytes)
    }

    /** A published release: `/v1/release` answers it (404 when none) and `/v1/release/apk` serves its APK. */
    class Release(val versionCode: Int, val name: String, val text: String?, val apk: ByteArray)

    @Volatile
    var release: Release? = null

    init {
        server.createContext("/v1/release") { ex ->
            ex.use {
                val r = release
                when {
                    r == null -> reply(it, 404, JsonObject().apply { addProperty("detail", "not found") })
                    it.requestURI.path == "/v1/release/apk" -> {
                        it.sendResponseHeaders(200, r.apk.size.toLong())
                        it.responseBody.write(r.apk)
                    }
                    else -> reply(it, 200, JsonObject().apply {
                        addProperty("versionCode", r.versionCode)
                        addProperty("name", r.name)
                        addProperty("url", "$url/v1/release/apk")
                        addProperty("text", r.text)
                    })
                }
            }
        }
    }

    /** Lets every TV code run out, as time would. */
    fun expireTvCodes() = tv.clear()
}
