package standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetSocketAddress
import javax.net.ssl.SSLContext

/**
 * Stand-in for the IP services (ipinfo.io and the like) on 127.0.0.1 over https: answers the
 * address each request came from, with the place it was set to stand in.
 */
class IpEchoServer(ssl: SSLContext, country: String, city: String, org: String) {
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** host:port, as the pw.ipcheck setting takes it. */
    val address: String get() = "127.0.0.1:${server.address.port}"

    init {
        server.httpsConfigurator = HttpsConfigurator(ssl)
        server.createContext("/") { ex ->
            ex.use {
                val body = JsonObject().apply {
                    addProperty("ip", ex.remoteAddress.address.hostAddress)
                    addProperty("country", country); addProperty("city", city); addProperty("org", org)
                }.toString().toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.write(body)
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
