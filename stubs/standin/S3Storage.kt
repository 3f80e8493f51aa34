package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentSkipListMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for S3-compatible storage on 127.0.0.1 over plain HTTP: one bucket, path-style put, get,
 * list (ListObjectsV2) and multi-delete of objects; every request must carry a SigV4 signature made
 * with [accessKey]/[secretKey]. [refuse] makes it answer every request with AccessDenied.
 */
class S3Storage(val bucket: String, val region: String, val accessKey: String, val secretKey: String) {
    val objects = ConcurrentSkipListMap<String, ByteArray>()
    @Volatile var refuse = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val endpoint: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        val path = ex.requestURI.rawPath
        val query = ex.requestURI.rawQuery ?: ""
        when {
            refuse -> reply(ex, 403, error("AccessDenied", "Access Denied"))
            !signed(ex, path, query) -> reply(ex, 403, error("SignatureDoesNotMatch", "The request signature we calculated does not match"))
            !path.startsWith("/$bucket") -> reply(ex, 404, error("NoSuchBucket", "The specified bucket does not exist"))
            ex.requestMethod == "POST" && query.startsWith("delete") -> {
                Regex("<Key>(.*?)</Key>").findAll(String(body)).forEach { objects.remove(unescape(it.groupValues[1])) }
                reply(ex, 200, "<DeleteResult/>")
            }
            ex.requestMethod == "GET" && path == "/$bucket" -> {
                val prefix = param(query, "prefix")
                val keys = objects.keys.filter { it.startsWith(prefix) }.joinToString("") { "<Contents><Key>$it</Key></Contents>" }
                reply(ex, 200, "<ListBucketResult><Name>$bucket</Name>$keys</ListBucketResult>")
            }
            ex.requestMethod == "PUT" -> {
                objects[key(path)] = body
                reply(ex, 200, "")
            }
            ex.requestMethod == "GET" -> objects[key(path)]?.let { reply(ex, 200, it) }
                ?: reply(ex, 404, error("NoSuchKey", "The specified key does not exist."))
            else -> reply(ex, 405, error("MethodNotAllowed", ex.requestMethod))
        }
    }

    private fun key(path: String) = URLDecoder.decode(path.removePrefix("/$bucket/"), "UTF-8")

    private fun param(query: String, name: String) =
        query.split('&').firstOrNull { it.startsWith("$name=") }?.let { URLDecoder.decode(it.substringAfter('='), "UTF-8") } ?: ""

    private fun unescape(text: String) = text.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")

    private fun error(code: String, message: String) = "<Error><Code>$code</Code><Message>$message</Message></Error>"

    /** Recomputes the request's SigV4 signature with this storage's keys. */
    private fun signed(ex: HttpExchange, path: String, query: String): Boolean {
        val auth = ex.requestHeaders.getFirst("Authorization") ?: return false
        val fields = Regex("(Credential|SignedHeaders|Signature)=([^,\\s]+)").findAll(auth).associate { it.groupValues[1] to it.groupValues[2] }
        val scope = fields["Credential"]?.split('/') ?: return false
        if (scope.size != 5 || scope[0] != accessKey || scope[2] != region) return false
        val signedHeaders = fields["SignedHeaders"] ?: return false
        val headers = signedHeaders.split(';').joinToString("") { "$it:${ex.requestHeaders.getFirst(it)?.trim()}\n" }
        val canonicalQuery = query.split('&').filter { it.isNotEmpty() }.map { if ('=' in it) it else "$it=" }.sorted().joinToString("&")
        val canonical = listOf(ex.requestMethod, path, canonicalQuery, headers, signedHeaders, ex.requestHeaders.getFirst("x-amz-content-sha256")).joinToString("\n")
        val toSign = "AWS4-HMAC-SHA256\n${ex.requestHeaders.getFirst("x-amz-date")}\n${scope.subList(1, 5).joinToString("/")}\n" + hex(MessageDigest.getInstance("SHA-256").digest(canonical.toByteArray()))
        var key = "AWS4$secretKey".toByteArray()
        for (part in listOf(scope[1], region, "s3", "aws4_request")) key = hmac(key, part)
        return hex(hmac(key, toSign)) == fields["Signature"]
    }

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    private fun reply(ex: HttpExchange, code: Int, body: String) = reply(ex, code, body.toByteArray())

    private fun reply(ex: HttpExchange, code: Int, body: ByteArray) {
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }
}
