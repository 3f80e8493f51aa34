package app.alriro.vpn

import android.content.Intent
import android.os.Looper
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.SubscriptionRepository
import app.alriro.vpn.tunnel.TunnelReport
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.S3Storage
import standin.TunnelNode
import unnamed.ConnectionState
import unnamed.CoreHolder
import unnamed.DeviceState
import unnamed.Metrics
import unnamed.ScopeCancellation
import java.io.DataInputStream
import java.net.ConnectException
import java.net.Socket
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class S3TunnelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val subscriptions = TestServers.https()
    private val storage = S3Storage("pw-pool", "ru-1", "AKNODE", "node-secret")
    /**
     * Shares the storage's bucket, region and keys, so link() with its default secret lets the
     * phone and the node meet in the same bucket.
     */
    private val node = TunnelNode(storage.endpoint, "pw-pool", "ru-1", "AKNODE", "node-secret", "tok42", TestServers.ssl)

    @Before
    fun fresh() {
        TestServers.freshState()
    }

    @After
    fun stop() {
        TestServers.stopVpn()
        node.stop()
        storage.stop()
        subscriptions.shutdown()
    }

    /**
     * The endpoint is URL-encoded because it is itself a URL inside a query. Bucket, region, keys
     * and session match the node, and pool1, u7 and tok42 make up the key prefix of the objects.
     */
    private fun link(secret: String = "node-secret") = "s3://exit.example:1080?endpoint=" + URLEncoder.encode(storage.endpoint, "UTF-8") +
        "&bucket=pw-pool&region=ru-1&ak=AKNODE&sk=$secret&session=tok42&uid=u7&pool=pool1&mbps=20#Обход"

    private fun connect(link: String, phase: ConnectionState): PwVpnService = runBlocking {
        // The X-Tunnel-Report header becomes the subscription's report address, which the verdict
        // test reads back.
        subscriptions.enqueue(MockResponse().setBody(link).setHeader("X-Tunnel-Report", node.verdictUrl + "?session=tok42"))
        val repo = SubscriptionRepository.getOrCreate(app)
        repo.add(subscriptions.url("/sub").toString())
        val service = Robolectric.buildService(PwVpnService::class.java, Intent().putExtra("node_id", repo.active.value!!.nodes.first().id)).create().also { it.startCommand(0, 1) }.get()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the shared connection state for up to 10 s. The assertion message is the state's
        // error, so a connect that stalls shows why.
        while (ScopeCancellation.state.value.phase != phase && System.currentTimeMillis() < deadline) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScopeCancellation.state.value.error, phase, ScopeCancellation.state.value.phase)
        service
    }

    @Test
    fun requestsGoThroughTheBucketAndStopEndsTheTransport() {
        val target = MockWebServer().apply { enqueue(MockResponse().setBody("hello through s3")); start() }
        val service = connect(link(), ConnectionState.Connected)
        val tunnel = service.tunnel!!
        assertEquals("127.0.0.1", tunnel.serverSocket!!.inetAddress.hostAddress)
        // The init object key is pool/uid/session/init, built from the link's pool1, u7 and tok42.
        assertTrue(storage.objects.containsKey("pool1/u7/tok42/init"))
        val config = JsonParser.parseString(CoreHolder.controller!!.config).asJsonObject
        val chain = config.getAsJsonArray("outbounds")[0].asJsonObject.getAsJsonObject("settings").getAsJsonArray("servers")[0].asJsonObject
        // The core's first outbound must point at the local port the tunnel listens on.
        assertEquals(tunnel.port, chain["port"].asInt)

        // A SOCKS5 CONNECT through the core's inbound, then a plain HTTP request to the target.
        val inbound = config.getAsJsonArray("inbounds")[0].asJsonObject
        val account = inbound.getAsJsonObject("settings").getAsJsonArray("accounts")[0].asJsonObject
        Socket("127.0.0.1", inbound["port"].asInt).use { socket ->
            val user = account["user"].asString.toByteArray()
            val pass = account["pass"].asString.toByteArray()
            val host = target.hostName.toByteArray()
            // A SOCKS5 greeting offering only method 2 (username/password), then the
            // subnegotiation (version 1, length-prefixed user and password), then CONNECT (5, 1,
            // 0) with address type 3 for a domain name and a big-endian port. The HTTP request is
            // pipelined behind.
            socket.getOutputStream().write(byteArrayOf(5, 1, 2, 1, user.size.toByte()) + user + pass.size.toByte() + pass +
                byteArrayOf(5, 1, 0, 3, host.size.toByte()) + host + byteArrayOf((target.port shr 8).toByte(), target.port.toByte()) +
                "GET / HTTP/1.0\r\nHost: x\r\n\r\n".toByteArray())
            // Half-closes the socket so the request ends. HTTP/1.0 lets the target close after
            // answering, so readBytes below returns.
            socket.shutdownOutput()
            val input = DataInputStream(socket.getInputStream())
            // Skips the SOCKS replies: 2 bytes of method choice, 2 of auth status and 10 of a
            // CONNECT reply with an IPv4 bound address.
            input.readFully(ByteArray(14))
            assertTrue(String(input.readBytes()).endsWith("hello through s3"))
        }
        // A bytesDown of at least 16 is the length of "hello through s3".
        assertTrue(Metrics.connectionsOpened.get() == 1L && Metrics.bytesUp.get() > 0 && Metrics.bytesDown.get() >= 16 &&
            Metrics.uploadedChunks.get() >= 3 && tunnel.bytesSent.get() > 0 && tunnel.bytesReceived.get() > 0)

        val pool = tunnel.netExecutor!!
        // Stopping must release the listener, connections, jobs, executor and the service's
        // reference, and must reset the metrics.
        service.stopVpn("")
        assertTrue(!tunnel.running && tunnel.connections.isEmpty() && tunnel.jobs.isEmpty() && pool.isShutdown && service.tunnel == null)
        assertTrue(Metrics.openConnections.get() == 0 && Metrics.startedAt.get() == 0L && Metrics.activeUploads.get() == 0)
        // The listener is closed, so a new connect to its port is refused.
        assertTrue(runCatching { Socket("127.0.0.1", tunnel.port) }.exceptionOrNull() is ConnectException)
        target.shutdown()
    }

    @Test
    fun aWrongKeyEndsTheConnectWithTheStoragesAnswer() {
        // A secret unlike the storage's makes the first PUT fail. The state falls back to Idle and
        // carries the storage's error text, and no core controller is left.
        connect(link(secret = "wrong"), ConnectionState.Idle)
        assertEquals("PUT /pw-pool/pool1/u7/tok42/init: HTTP 403 — SignatureDoesNotMatch: The request signature we calculated does not match",
            ScopeCancellation.state.value.error)
        assertNull(CoreHolder.controller)
    }

    @Test
    fun theVerdictComesFromTheSubscriptionsReportAddress() = runBlocking {
        subscriptions.enqueue(MockResponse().setBody(link()).setHeader("X-Tunnel-Report", node.verdictUrl + "?session=tok42"))
        val repo = SubscriptionRepository.getOrCreate(app)
        repo.add(subscriptions.url("/sub").toString())
        val client = OkHttpClient()
        val reply = client.newCall(Request.Builder().url(repo.active.value!!.reportUrl!!).build()).execute().body!!.string()
        val verdict = TunnelReport.parseVerdict(reply)!!
        // DeviceState(3, 2) fills the phone line; the node's numbers come from its reply.
        assertEquals("\u26a0\ufe0f Нода не видит маркер сессии\n\nтелефон: записал до #3, прочитал до #2\nнода: дочитала до #0, написала до #0",
            TunnelReport.formatVerdict(verdict, DeviceState(3, 2)))
        val unknown = client.newCall(Request.Builder().url(node.verdictUrl + "?session=other").build()).execute().body!!.string()
        // A session the node does not know yields no verdict.
        assertNull(TunnelReport.parseVerdict(unknown))
    }
}
