/*
 * Runs a local SOCKS5 proxy whose TCP streams travel as encrypted objects in an S3 bucket instead
 * of over a direct socket. handleClient authenticates a client, registers its Connection and
 * queues an open chunk. send seals chunks into the uploads queue, which runPrimary drains with
 * bounded parallelism and retries. Meanwhile runSecondary keeps fetching each live connection's
 * next down chunk, writes its data to the client socket and deletes what it read. The connections
 * map, the per-connection sequence counters and Metrics are shared by these coroutines. running
 * must be true before the pumps start, and closeConnection is the only place a connection leaves
 * the map.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The S3 bypass transport: a SOCKS5 proxy on 127.0.0.1:[port] (user and password of [credentials])
 * whose connections go up as numbered chunks put under `<basePath>up/<connection>/<n>` and come
 * down as the chunks the node puts under `<basePath>down/<connection>/<n>`, polled. A chunk is one
 * type byte (0 open, 1 data, 2 close) and its data, sealed with ChaCha20-Poly1305 under the
 * session token's SHA-256; the open chunk names the target and the node's exit ([socksHost]:[socksPort]).
 */
class ProxyServer(
    @JvmField val s3: S3Client,
    @JvmField val sessionToken: String,
    @JvmField val userId: String,
    @JvmField val poolPrefix: String,
    @JvmField val port: Int,
    @JvmField val socksHost: String,
    @JvmField val socksPort: Int,
    @JvmField val mbps: Int,
    @JvmField val credentials: Credentials,
) : NodeSession {
    @JvmField val host = "127.0.0.1"
    /**
     * Volatile because the pump loops read it from other threads; each loop exits at its next
     * check after it turns false.
     */
    @JvmField @Volatile var running = false
    @JvmField @Volatile var serverSocket: ServerSocket? = null
    /**
     * Only connections that completed a CONNECT request are registered here, so only those are
     * polled by runSecondary.
     */
    @JvmField val connections = ConcurrentHashMap<Int, Connection>()
    @JvmField val jobs = ArrayList<Job>()
    @JvmField var connExecutor: ExecutorService? = null
    @JvmField var netExecutor: ExecutorService? = null
    @JvmField var connDispatcher: ExecutorCoroutineDispatcher? = null
    @JvmField var netDispatcher: ExecutorCoroutineDispatcher? = null
    /**
     * runPrimary waits while inFlight is at or above this cap, so it must be set above zero before
     * any chunk can be uploaded.
     */
    @JvmField val concurrency = AtomicInteger()
    @JvmField val inFlight = AtomicInteger()
    /**
     * Size of the read buffer in handleClient, which bounds the payload of each data chunk.
     */
    @JvmField val chunkSize = AtomicInteger()
    @JvmField val bytesSent = AtomicLong()
    @JvmField val bytesReceived = AtomicLong()

    /**
     * Leading and trailing slashes of poolPrefix are dropped, e.g. "/pool/" with user u and token
     * t gives "pool/u/t/"; every up and down key starts with it.
     */
    override val basePath = poolPrefix.trim('/') + "/" + userId + "/" + sessionToken + "/"
    private val nextId = AtomicInteger()
    private val uploads = LinkedBlockingQueue<Pair<Connection, Pair<String, ByteArray>>>()
    /**
     * The 32-byte SHA-256 of the token is the ChaCha20 key, so both ends derive the same key from
     * the shared token alone.
     */
    private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(sessionToken.toByteArray()), "ChaCha20")
    /**
     * A fixed one-second window for throttle, read and written only under synchronized(this).
     */
    private var windowStart = 0L
    private var windowBytes = 0L

    /**
     * Marker puts get 4 s per attempt and chunk puts 8 s, so a chunk's third attempt (attempt 2)
     * waits 24000 ms.
     */
    override fun timeoutFor(kind: Int, attempt: Int) = (if (kind == 0) 4000 else 8000) * (attempt + 1)

    override suspend fun post(scope: CoroutineScope, key: String, bytes: ByteArray, timeout: Int): SendResult {
        // runInterruptible lets cancelling the coroutine interrupt the blocking put.
        val result = runInterruptible { s3.putObject(key, bytes, timeout) }
        if (result != SendResult.OK) Metrics.lastError = s3.config.lastError
        return result
    }

    /**
     * Ids come from incrementAndGet, so the first one is 1 and no id repeats while this server
     * exists.
     */
    fun newConnection(socket: Socket) = Connection(nextId.incrementAndGet(), socket)

    /** Queues the next chunk of [connection] for upload. */
    fun send(connection: Connection, type: Int, data: ByteArray) {
        // Numbers a connection's chunks consecutively in the order send is called, so the open
        // chunk always comes before any data chunk.
        val key = basePath + "up/" + connection.id + "/" + connection.upSeq.getAndIncrement()
        Metrics.queuedWrites.incrementAndGet()
        // The type byte is put in front of the data before sealing, so it is encrypted along with
        // the data.
        uploads.put(connection to (key to seal(byteArrayOf(type.toByte()) + data)))
    }

    fun closeConnection(connection: Connection) {
        // Resolves opened with false first, so a handleClient still waiting for the node's open
        // chunk stops waiting and reports failure.
        connection.opened.complete(false)
        // The counters drop only when this call actually removed the entry, so closing twice, or
        // closing a connection that was never registered, keeps them balanced.
        if (connections.remove(connection.id) != null) {
            Metrics.connectionsClosed.incrementAndGet()
            Metrics.openConnections.decrementAndGet()
        }
        try {
            connection.socket.close()
        } catch (ignored: Exception) {
        }
    }

    /** The upload pump: puts the queued chunks, up to [concurrency] at a time, each tried three times. */
    suspend fun runPrimary(scope: CoroutineScope) = coroutineScope {
        while (running) {
            // The 200 ms timeout lets the loop recheck running even when nothing is queued; a null
            // result goes straight to the next pass.
            val (connection, upload) = runInterruptible { uploads.poll(200, TimeUnit.MILLISECONDS) } ?: continue
            // Waits in 5 ms steps for a free slot; only this loop increments inFlight, so the gap
            // between check and increment cannot push it past the cap.
            while (inFlight.get() >= concurrency.get()) delay(5)
            inFlight.incrementAndGet()
            // Each put runs as a child of this coroutineScope, so runPrimary returns only after
            // every launched put has finished.
            launch {
                try {
                    upload(this, connection, upload.first, upload.second)
                } finally {
                    // queuedWrites, raised in send, is lowered here once the chunk is done,
                    // whether it succeeded, failed or was cancelled.
                    inFlight.decrementAndGet()
                    Metrics.queuedWrites.decrementAndGet()
                }
            }
        }
    }

    private suspend fun upload(scope: CoroutineScope, connection: Connection, key: String, bytes: ByteArray) {
        // Throttling applies once per chunk, before the first attempt, and not again on retries.
        throttle(bytes.size)
        // Three attempts with timeouts of 8000, 16000 and 24000 ms; the RTT sample covers only the
        // attempt that succeeded.
        for (attempt in 0 until 3) {
            if (attempt > 0) Metrics.retries.incrementAndGet()
            Metrics.uploadRequests.incrementAndGet()
            Metrics.activeUploads.incrementAndGet()
            val start = System.currentTimeMillis()
            val result = try {
                post(scope, key, bytes, timeoutFor(1, attempt))
            } finally {
                Metrics.activeUploads.decrementAndGet()
            }
            if (result == SendResult.OK) {
                Metrics.rttTotalMs.addAndGet(System.currentTimeMillis() - start)
                Metrics.rttSamples.incrementAndGet()
                Metrics.uploadedChunks.incrementAndGet()
                Metrics.packetsUp.incrementAndGet()
                bytesSent.addAndGet(bytes.size.toLong())
                return
            }
        }
        // After three failed puts the whole connection is closed, since its later chunks would
        // follow a number that was never stored.
        Metrics.uploadFailures.incrementAndGet()
        closeConnection(connection)
    }

    /** Holds a put back while the last second's bytes are over [mbps]. */
    private suspend fun throttle(size: Int) {
        // mbps at or below zero means no limit.
        if (mbps <= 0) return
        // The window update and the wait computation run under the lock, so parallel puts from
        // runPrimary each count their bytes once.
        val wait = synchronized(this) {
            val now = System.currentTimeMillis()
            if (now - windowStart >= 1000) {
                windowStart = now
                windowBytes = 0
            }
            windowBytes += size
            // The limit is mbps × 125000 bytes per second. For example, mbps 8 allows 1000000
            // bytes; a chunk that pushes a window started 600 ms ago past that waits the remaining
            // 400 ms.
            if (windowBytes > mbps * 125_000L) windowStart + 1000 - now else 0
        }
        if (wait > 0) {
            Metrics.throttledRequests.incrementAndGet()
            delay(wait)
        }
    }

    /** The download pump: polls the next chunk of every live connection and hands it on. */
    suspend fun runSecondary(scope: CoroutineScope) = coroutineScope {
        while (running) {
            // Polls every live connection at once and waits for all the fetches; each one returns
            // the key it consumed, or null.
            val taken = connections.values.map { connection -> async { poll(connection) } }.awaitAll().filterNotNull()
            Metrics.lastPollAt.set(System.currentTimeMillis())
            if (taken.isEmpty()) {
                Metrics.emptyPolls.incrementAndGet()
                // An empty pass sleeps 50 ms, so idle connections do not query the bucket in a
                // tight loop.
                delay(50)
            } else {
                // Consumed chunks are deleted in one batch per pass, including chunks that failed
                // to decrypt.
                runInterruptible { s3.deleteObjects(ArrayList(taken)) }
            }
        }
    }

    private suspend fun poll(connection: Connection): String? {
        // Only the next expected number is fetched, so chunks are handled strictly in order and a
        // missing one holds the connection until it appears.
        val key = basePath + "down/" + connection.id + "/" + connection.downSeq
        Metrics.downloadRequests.incrementAndGet()
        // Null means the chunk is not there yet, so nothing advances.
        val sealed = runInterruptible { s3.fetchObject(key) } ?: return null
        val chunk = try {
            open(sealed)
        } catch (e: Exception) {
            // A chunk that fails authentication closes the connection, but its key is still
            // returned so it gets deleted.
            Metrics.downloadFailures.incrementAndGet()
            closeConnection(connection)
            return key
        }
        // downSeq advances only after a chunk decrypts, so the next pass asks for the following
        // number.
        connection.downSeq++
        Metrics.downloadedChunks.incrementAndGet()
        bytesReceived.addAndGet(sealed.size.toLong())
        // Type 0 confirms the open that handleClient is waiting for, and type 1 carries data for
        // the client socket. Any other type, 2 included, closes the connection.
        when (chunk[0].toInt()) {
            0 -> connection.opened.complete(true)
            1 -> try {
                // Writes the payload after the type byte; a failed write closes the connection.
                runInterruptible { connection.socket.getOutputStream().write(chunk, 1, chunk.size - 1) }
                Metrics.packetsDown.incrementAndGet()
                Metrics.bytesDown.addAndGet(chunk.size - 1L)
            } catch (e: Exception) {
                Metrics.droppedPackets.incrementAndGet()
                closeConnection(connection)
            }
            else -> closeConnection(connection)
        }
        return key
    }

    private fun seal(plain: ByteArray): ByteArray {
        // Each chunk gets a fresh random 12-byte nonce, sent in front of the ciphertext, because
        // ChaCha20-Poly1305 must not reuse a nonce under one key.
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("ChaCha20-Poly1305")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(nonce))
        return nonce + cipher.doFinal(plain)
    }

    private fun open(sealed: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("ChaCha20-Poly1305")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(sealed, 0, 12))
        // The first 12 bytes are the nonce. doFinal throws when the tag does not match, and poll
        // treats that as a broken connection.
        return cipher.doFinal(sealed, 12, sealed.size - 12)
    }
}

/**
 * One client of the local SOCKS5 proxy: user/password auth, then a CONNECT whose target the node
 * opens; the client's bytes go up until it ends, and the node's close ends the connection.
 */
suspend fun handleClient(server: ProxyServer, socket: Socket) {
    // The connection gets an id now but enters connections only after a CONNECT request, so
    // rejected handshakes are never polled.
    val connection = server.newConnection(socket)
    // carried marks a connection that reached the data phase; any other exit, including an
    // exception, closes the connection in finally.
    var carried = false
    try {
        val input = DataInputStream(socket.getInputStream())
        val out = socket.getOutputStream()
        // Skips the greeting's version byte, then reads the list of offered methods.
        input.readUnsignedByte()
        val methods = ByteArray(input.readUnsignedByte()).also { input.readFully(it) }
        // Method 2 is username/password. Without it the reply is 0xFF (no acceptable method) and
        // the client is dropped.
        out.write(byteArrayOf(5, if (2.toByte() in methods) 2 else -1))
        if (2.toByte() !in methods) return
        input.readUnsignedByte()
        // The check short-circuits, so the password is read only when the username matches.
        val ok = readText(input) == server.credentials.username && readText(input) == server.credentials.password
        out.write(byteArrayOf(1, if (ok) 0 else 1))
        if (!ok) return
        // Skips VER, reads CMD and skips RSV. ATYP 3 is a length-prefixed domain and 4 a 16-byte
        // IPv6 address; any other value is read as a 4-byte IPv4 address.
        input.readUnsignedByte()
        val command = input.readUnsignedByte()
        input.readUnsignedByte()
        val host = when (input.readUnsignedByte()) {
            3 -> readText(input)
            4 -> InetAddress.getByAddress(ByteArray(16).also { input.readFully(it) }).hostAddress
            else -> InetAddress.getByAddress(ByteArray(4).also { input.readFully(it) }).hostAddress
        }
        val port = input.readUnsignedShort()
        // Only CONNECT (1) is carried; any other command gets reply code 7 (command not
        // supported).
        if (command != 1) {
            out.write(byteArrayOf(5, 7, 0, 1, 0, 0, 0, 0, 0, 0))
            return
        }
        server.connections[connection.id] = connection
        Metrics.connectionsOpened.incrementAndGet()
        Metrics.openConnections.incrementAndGet()
        server.send(connection, 0, "$host:$port\n${server.socksHost}:${server.socksPort}".toByteArray())
        // Waits up to 30 s for the node's type-0 chunk or a close. A timeout counts as failure,
        // and the client gets reply code 5.
        val opened = withTimeoutOrNull(30_000) { connection.opened.await() } ?: false
        out.write(byteArrayOf(5, if (opened) 0 else 5, 0, 1, 0, 0, 0, 0, 0, 0))
        if (!opened) {
            Metrics.connectFailures.incrementAndGet()
            return
        }
        carried = true
        // Each read becomes one data chunk of at most chunkSize bytes; copyOf trims it to the
        // bytes read, because the buffer is reused.
        val buffer = ByteArray(server.chunkSize.get())
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            Metrics.bytesUp.addAndGet(n.toLong())
            server.send(connection, 1, buffer.copyOf(n))
        }
        // End of the client's stream sends a close chunk. The connection stays registered until
        // the node's close or a failure closes it.
        server.send(connection, 2, ByteArray(0))
    } catch (e: Exception) {
        carried = false
    } finally {
        if (!carried) server.closeConnection(connection)
    }
}

/**
 * Reads a one-byte length and then that many bytes, decoded as UTF-8.
 */
private fun readText(input: DataInputStream): String =
    String(ByteArray(input.readUnsignedByte()).also { input.readFully(it) })
