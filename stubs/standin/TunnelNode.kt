package standin

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import unnamed.S3Client
import unnamed.S3RequestSigner
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

/**
 * Stand-in for the far end of the S3 transport: polls the bucket (ListObjectsV2) for the chunks
 * that the session [token]'s client puts, opens each connection's target, writes the data to it and
 * puts the target's replies back as numbered chunks; `/verdict` on 127.0.0.1 (https) answers its verdict.
 */
class TunnelNode(endpoint: String, bucket: String, region: String, accessKey: String, secretKey: String, private val token: String, ssl: SSLContext) {
    private class Link(val base: String, val id: String) {
        var readSeq = 0L
        val downSeq = AtomicLong()
        @Volatile var target: Socket? = null
    }

    private val signer = S3RequestSigner(endpoint, bucket, region, accessKey, secretKey)
    private val s3 = S3Client(signer)
    private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(token.toByteArray()), "ChaCha20")
    private val links = ConcurrentHashMap<String, Link>()
    private val readUpTo = AtomicLong()
    private val wroteDownTo = AtomicLong()
    @Volatile private var sessionSeen = false
    @Volatile private var running = true
    private val http = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val verdictUrl: String get() = "https://127.0.0.1:${http.address.port}/verdict"

    init {
        http.httpsConfigurator = HttpsConfigurator(ssl)
        http.createContext("/verdict") { ex ->
            ex.use {
                val known = ex.requestURI.rawQuery == "session=$token"
                val body = if (!known) "unknown session" else
                    "{\"ok\":$sessionSeen,\"verdict\":\"${if (sessionSeen) "flowing" else "no_session"}\",\"text\":\"" +
                        (if (sessionSeen) "Нода видит телефон" else "Нода не видит маркер сессии") +
                        "\",\"hint\":\"\",\"node\":{\"read_up_to\":${readUpTo.get()},\"wrote_down_to\":${wroteDownTo.get()}}}"
                val bytes = body.toByteArray()
                ex.sendResponseHeaders(if (known) 200 else 404, bytes.size.toLong())
                ex.responseBody.write(bytes)
            }
        }
        http.start()
        thread(isDaemon = true, name = "tunnel-node") {
            while (running) {
                try {
                    poll()
                } catch (ignored: Exception) {
                }
                Thread.sleep(30)
            }
        }
    }

    fun stop() {
        running = false
        http.stop(0)
        links.values.forEach { it.target?.close() }
    }

    private fun poll() {
        val keys = list().toSet()
        val done = ArrayList<String>()
        for (k in keys) {
            if (k.endsWith("/$token/init")) {
                sessionSeen = true
            }
            val match = Regex("(.*/$token/)up/(\\d+)/\\d+").matchEntire(k) ?: continue
            links.computeIfAbsent(match.groupValues[1] + match.groupValues[2]) { Link(match.groupValues[1], match.groupValues[2]) }
        }
        for (link in links.values) {
            while (true) {
                val chunkKey = link.base + "up/" + link.id + "/" + link.readSeq
                if (chunkKey !in keys) break
                val chunk = open(s3.fetchObject(chunkKey) ?: break)
                link.readSeq++
                readUpTo.incrementAndGet()
                done.add(chunkKey)
                handle(link, chunk[0].toInt(), chunk.copyOfRange(1, chunk.size))
            }
        }
        s3.deleteObjects(done)
    }

    private fun handle(link: Link, type: Int, data: ByteArray) {
        when (type) {
            0 -> {
                val target = String(data).substringBefore('\n')
                try {
                    val socket = Socket(target.substringBeforeLast(':'), target.substringAfterLast(':').toInt())
                    link.target = socket
                    put(link, 0, ByteArray(0))
                    thread(isDaemon = true) {
                        val buffer = ByteArray(65536)
                        try {
                            while (true) {
                                val n = socket.getInputStream().read(buffer)
                                if (n < 0) break
                                put(link, 1, buffer.copyOf(n))
                            }
                        } catch (ignored: Exception) {
                        }
                        put(link, 2, ByteArray(0))
                    }
                } catch (e: Exception) {
                    put(link, 2, (e.message ?: "").toByteArray())
                }
            }
            1 -> link.target?.getOutputStream()?.write(data)
            else -> link.target?.shutdownOutput()
        }
    }

    private fun put(link: Link, type: Int, data: ByteArray) {
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("ChaCha20-Poly1305").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(nonce)) }
        s3.putObject(link.base + "down/" + link.id + "/" + link.downSeq.getAndIncrement(), nonce + cipher.doFinal(byteArrayOf(type.toByte()) + data), 8000)
        wroteDownTo.incrementAndGet()
    }

    private fun open(sealed: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("ChaCha20-Poly1305").apply { init(Cipher.DECRYPT_MODE, key, IvParameterSpec(sealed, 0, 12)) }
        return cipher.doFinal(sealed, 12, sealed.size - 12)
    }

    /** Every key in the bucket, through a signed ListObjectsV2 request. */
    private fun list(): List<String> {
        val url = URL(signer.endpoint + "/" + signer.bucket + "?list-type=2")
        val date = unnamed.SigV4Dates(10)
        val empty = "e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855"
        val headers = LinkedHashMap<String, String>(mapOf("host" to S3RequestSigner.hostWithPort(url), "x-amz-content-sha256" to empty, "x-amz-date" to date.amzDate as String))
        headers["authorization"] = signer.signRequest("GET", url.path, "list-type=2", headers, empty, date)
        val body = signer.execute(url, "GET", headers, null, false, unnamed.y00(21, 0)) as ByteArray? ?: return emptyList()
        return Regex("<Key>(.*?)</Key>").findAll(String(body)).map { it.groupValues[1] }.toList()
    }
}
