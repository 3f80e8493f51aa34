/*
 * Drives the VPN service under Robolectric against local endpoints: a MockWebServer answering 204
 * for latency checks, a listening loopback socket and a closed port for the reachability probe,
 * and a mock subscription server for the node list. The system properties pw.probe.primary,
 * pw.probe.secondary and pw.probe.url point the service at those endpoints. They are set in fresh
 * and cleared in stop, so each test starts with the probe hosts reachable and latency checks
 * failing. The service's coroutine scope is swapped for one on the main looper, so after(n)
 * advances every timer the service schedules, and tests can place failures and probes at exact
 * seconds. Results are read from ScopeCancellation.state, NodeLabels.state, PingCache, the PwVpn
 * log tag and the posted notification.
 */
package app.alriro.vpn

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import unnamed.ConnectionState
import unnamed.WhitelistState
import unnamed.CoreHolder
import unnamed.LabelState
import unnamed.NodeLabels
import unnamed.PingCache
import unnamed.ScopeCancellation
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The watch of a running connection: latency and failover, the network probe, the traffic line. */
@RunWith(RobolectricTestRunner::class)
class ConnectionWatchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val subs = TestServers.https()
    /**
     * Every request gets an empty 204 whose headers arrive after 5 ms, so a latency check aimed
     * here succeeds and takes at least that long, which keeps the stored ping above zero.
     */
    private val web = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(204).setHeadersDelay(5, TimeUnit.MILLISECONDS)
        }
    }
    /**
     * Listens on an ephemeral loopback port with a backlog of 50; nothing ever accepts from it,
     * but TCP connections still complete into the backlog, which is all a reachability check
     * needs.
     */
    private val open = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val openHost = "127.0.0.1:" + open.localPort
    /**
     * Takes a free port and closes its socket at once, so nothing listens there and connections to
     * it should be refused.
     */
    private val closedHost = "127.0.0.1:" + ServerSocket(0).use { it.localPort }
    /**
     * A getter, so each use fetches the main looper's shadow anew.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Three nodes share the same user and transport and differ by host and by the name after '#';
     * the whitelist test relies on the third one's [wl] tag to pick it, and its log message names
     * it without the tag.
     */
    private val de = "vless://0b6f-uuid@de.example:443?type=ws&security=tls#DE Берлин"
    private val nl = "vless://0b6f-uuid@nl.example:443?type=ws&security=tls#NL Амстердам"
    private val wl = "vless://0b6f-uuid@ru.example:443?type=ws&security=tls#RU Москва [wl]"

    @Before
    fun fresh() {
        TestServers.freshState()
        // Resets shared singletons that an earlier test may have left behind: the network label
        // state and the cached pings.
        NodeLabels.state.value = LabelState()
        PingCache.values.clear()
        Prefs(app).setShareStats(false)
        // Default endpoints: both probe lists reach the open socket, while latency checks go to
        // the closed port and fail until a test points them elsewhere.
        hosts(listOf(openHost), listOf(openHost))
        measureAt(closedHost)
        // The network under the VPN (Robolectric's default, a mobile one) has internet.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm.getNetworkCapabilities(cm.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @After
    fun stop() {
        TestServers.stopVpn()
        // System properties live for the whole JVM, so they are cleared here to keep one test's
        // endpoints from reaching the next.
        listOf("pw.probe.primary", "pw.probe.secondary", "pw.probe.url").forEach(System::clearProperty)
        subs.shutdown()
        web.shutdown()
        open.close()
    }

    private fun hosts(primary: List<String>, secondary: List<String>) {
        // Each list travels as one comma-joined string, e.g. [a, b, c] becomes "a,b,c".
        System.setProperty("pw.probe.primary", primary.joinToString(","))
        System.setProperty("pw.probe.secondary", secondary.joinToString(","))
    }

    /**
     * Latency checks GET /generate_204 on the host; pointed at the web server, the dispatcher
     * answers them with 204.
     */
    private fun measureAt(host: String) = System.setProperty("pw.probe.url", "http://$host/generate_204")

    /**
     * Serves the links one per line to a single subscription fetch, adds it through the repository
     * and returns the node ids in link order, so ids[0] is the first link.
     */
    private fun subscribe(vararg links: String): List<String> = runBlocking {
        subs.enqueue(MockResponse().setBody(links.joinToString("\n")))
        val repo = SubscriptionRepository.getOrCreate(app)
        repo.add(subs.url("/sub").toString())
        repo.active.value!!.nodes.map { it.id }
    }

    /** Starts the service as Android does, its coroutines on the main looper, whose clock the test drives. */
    private fun connect(nodeId: String): PwVpnService {
        val service = Robolectric.buildService(PwVpnService::class.java, Intent().putExtra("node_id", nodeId)).create()
        // Replaced before startCommand so that everything the service launches runs on the main
        // looper and each delay waits on the clock that after() advances; if set later, the first
        // launches would already run on the old scope.
        ReflectionHelpers.setField(service.get(), "serviceScope", CoroutineScope(Handler(Looper.getMainLooper()).asCoroutineDispatcher()))
        service.startCommand(0, 1)
        // Returns only once the shared state says Connected, so the timed steps below start from
        // an established connection.
        until { ScopeCancellation.state.value.phase == ConnectionState.Connected }
        return service.get()
    }

    private fun until(condition: () -> Boolean) = TestServers.until(done = condition)

    /**
     * idleFor moves the looper clock forward by the given seconds and runs, in order, every task
     * that falls due in that time.
     */
    private fun after(seconds: Long) = looper.idleFor(Duration.ofSeconds(seconds))

    /**
     * Reads the messages logged under the PwVpn tag, where the switch notices appear.
     */
    private fun messages() = ShadowLog.getLogsForTag("PwVpn").map { it.msg }

    @Test
    fun threeFailedMeasurementsMoveToTheNextNodeWhenFailoverIsOn() {
        val ids = subscribe(de, nl)
        // With failover off, three failures in a row must leave the node as it is.
        Prefs(app).setFailover(false)
        connect(ids[0])
        after(8) // failures at 0, 4 and 8 s
        assertEquals(ids[0], ScopeCancellation.state.value.nodeId)

        // From here three failures in a row are needed to switch, and only two accrue before the
        // success below.
        Prefs(app).setFailover(true)
        after(14) // the count began again: failures at 18 and 22 s
        // A success at 26 s clears the two failures and stores the round trip both in PingCache
        // and as the state's pingMs.
        measureAt(web.hostName + ":" + web.port)
        after(4) // success at 26 s
        assertTrue(PingCache.values[ids[0]]!! > 0 && ScopeCancellation.state.value.pingMs == PingCache.values[ids[0]])
        // Back to failing: after two more failures the node holds.
        measureAt(closedHost)
        after(14) // failures at 36 and 40 s
        assertEquals(ids[0], ScopeCancellation.state.value.nodeId)
        after(4) // the third at 44 s
        // Switching is a reconnect, so the test waits for both the new node id and a fresh
        // Connected phase; ids[1] is NL, the link after DE, and the log names both nodes by their
        // display names.
        until { ScopeCancellation.state.value.let { it.nodeId == ids[1] && it.phase == ConnectionState.Connected } }
        assertTrue(messages().contains("DE Берлин не отвечает — переключили на NL Амстердам"))
    }

    @Test
    fun theProbeFindsTheWhitelistModeAndAutoSwitchMovesToANodeThatFits() {
        val ids = subscribe(de, wl)
        // Latency checks succeed here, so failover can't interfere with the probe.
        measureAt(web.hostName + ":" + web.port)
        connect(ids[0])
        // With both probe lists reachable the probe reports Off, and on the default mobile network
        // it also flags a recheck.
        until { NodeLabels.state.value.mode == WhitelistState.Off }
        assertTrue(NodeLabels.state.value.needsRecheck)

        // Primary still reachable and two of three secondary hosts closed: the next probe must
        // read this as whitelist mode On.
        hosts(listOf(openHost), listOf(openHost, closedHost, closedHost))
        // At 179 s no new probe has run, so the earlier Off still stands.
        after(179)
        assertEquals(WhitelistState.Off, NodeLabels.state.value.mode)
        after(1) // the mobile network's report asks for a new probe after three minutes
        // Whitelist On makes auto-switch move to ids[1], the node tagged [wl].
        until { NodeLabels.state.value.mode == WhitelistState.On && ScopeCancellation.state.value.nodeId == ids[1] }
        assertTrue(messages().contains("Включились белые списки — перешли на RU Москва"))
    }

    @Test
    fun aNetworkChangeProbesAgain() {
        val ids = subscribe(de, wl)
        measureAt(web.hostName + ":" + web.port)
        val service = connect(ids[0])
        until { NodeLabels.state.value.mode == WhitelistState.Off }

        // Primary hosts closed and secondary open: this mix reads as Unknown, unlike the On and
        // Off cases above.
        hosts(listOf(closedHost), listOf(openHost))
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Calls the callback the service registered; single() also fails if it registered none or
        // more than one.
        shadowOf(cm).networkCallbacks.single().onAvailable(cm.activeNetwork!!)
        until { NodeLabels.state.value.mode == WhitelistState.Unknown }
        // Unknown moves no node.
        after(1)
        assertEquals(ids[0], ScopeCancellation.state.value.nodeId)
        // The service keeps its network callback registered while connected.
        assertTrue(service.networkCallback != null)
    }

    @Test
    fun theNotificationShowsTheSpeedsWhileConnected() {
        val ids = subscribe(de)
        connect(ids[0])
        // Reads the running core's JSON config to get the first inbound's port and its first user
        // account.
        val inbound = JsonParser.parseString(CoreHolder.controller!!.config).asJsonObject.getAsJsonArray("inbounds")[0].asJsonObject
        val account = inbound.getAsJsonObject("settings").getAsJsonArray("accounts")[0].asJsonObject
        // 18 bytes, the exact upload figure the notification must show.
        val request = "GET / HTTP/1.0\r\n\r\n".toByteArray()
        // Speaks SOCKS5 to that inbound on loopback.
        Socket("127.0.0.1", inbound["port"].asInt).use { socket ->
            val out = socket.getOutputStream()
            val input = DataInputStream(socket.getInputStream())
            val user = account["user"].asString.toByteArray()
            val pass = account["pass"].asString.toByteArray()
            // SOCKS5 greeting that offers one method, username/password (2), sent together with
            // that method's sub-negotiation: version 1, then the user and the password, each
            // prefixed with its length.
            out.write(byteArrayOf(5, 1, 2, 1, user.size.toByte()) + user + pass.size.toByte() + pass)
            out.write(byteArrayOf(5, 1, 0, 1, 127, 0, 0, 1, (web.port shr 8).toByte(), web.port.toByte()))
            // Consumes the 2-byte method choice, the 2-byte auth status and the 10-byte CONNECT
            // reply for an IPv4 bind address before any data is sent.
            input.readFully(ByteArray(2 + 2 + 10))
            out.write(request)
            var reply = ""
            // Reads the 204 reply byte by byte up to the blank line that ends its headers, so some
            // bytes have come back through the tunnel.
            while (!reply.endsWith("\r\n\r\n")) reply += input.read().toChar()
        }
        // The real 100 ms sleep covers work done outside the looper; after(1) then runs the
        // scheduled notification update.
        Thread.sleep(100)
        after(1)
        val text = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1).extras.getString("android.text")!!
        // Expects a nonzero download rate, three spaces, then an upload of exactly the request's
        // 18 bytes, so the SOCKS handshake bytes must not count as upload.
        assertTrue(text, Regex("↓ [1-9]\\d* B/s {3}↑ ${request.size} B/s").matches(text))
    }
}
