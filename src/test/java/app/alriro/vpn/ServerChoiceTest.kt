/*
 * Checks how a server is chosen. PingCache records connect times, and ServerPicker ranks nodes by
 * ping while honouring the bypass wish, excluded ids and per-node statuses. ServerHints fetches
 * those statuses from the app service and sends connection reports. node builds a VLESS profile
 * whose id joins protocol, host, port and name, so results can be looked up by id. The last test
 * points the service address at AppServiceServer through the pw.service system property and clears
 * it in finally.
 */
package app.alriro.vpn

import android.telephony.TelephonyManager
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import app.alriro.vpn.data.model.NodeProfile
import app.alriro.vpn.data.model.NodeProtocol
import app.alriro.vpn.smart.ServerHints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.AppServiceServer
import unnamed.CacheConfig
import unnamed.LabelState
import unnamed.NodeLabels
import unnamed.PingCache
import unnamed.ProfileStatus
import unnamed.SafeLazy
import unnamed.ServerPicker
import unnamed.SkipReason
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ServerChoiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun node(name: String, host: String, port: Int, bypass: Boolean = false) =
        NodeProfile("vless|$host|$port|$name", name, NodeProtocol.VLESS, host, port, "vless://id@$host:$port#$name", isBypass = bypass)

    @Test
    fun pingsTheNodesThatAnswer() = runBlocking {
        val open = ServerSocket(0)
        // Binds a free port and closes it, leaving a port where nothing listens.
        val closedPort = ServerSocket(0).run { close(); localPort }
        val up = node("up", "127.0.0.1", open.localPort)
        val down = node("down", "127.0.0.1", closedPort)
        PingCache.values.clear()
        PingCache.refresh(listOf(up, down), false)
        assertTrue(PingCache.snapshot()[up.id]!! > 0L)
        // A port that refuses leaves no entry rather than a zero ping.
        assertFalse(PingCache.snapshot().containsKey(down.id))

        open.close()
        PingCache.refresh(listOf(up, down), false)
        // With false, the earlier result for up stays after its listener closed. With true, the
        // refresh drops it and leaves the results empty.
        assertTrue(PingCache.results().containsKey(up.id))
        PingCache.refresh(listOf(up, down), true)
        assertTrue(PingCache.results().isEmpty())
    }

    @Test
    fun picksTheFastestUsableNode() {
        val slow = node("slow", "a.example", 443)
        val fast = node("fast", "b.example", 443)
        val busy = node("busy", "c.example", 443)
        val entry = node("entry", "d.example", 443, bypass = true)
        val pings = mapOf(slow.id to 80L, fast.id to 40L, busy.id to 10L, entry.id to 90L)
        val hints = mapOf(busy to ProfileStatus(true, 0.95f, false, null))
        val pool = listOf(slow, fast, busy, entry)

        // busy has the lowest ping, 10, but its status makes it Overloaded. So fast wins at 40,
        // and the pick names busy as skipped.
        val pick = ServerPicker.pick(pool, pings, false, true, emptySet()) { hints[it] }!!
        assertEquals(fast, pick.node)
        assertEquals(busy, pick.skipped)
        assertEquals(SkipReason.Overloaded, pick.reason)
        // With the third argument true, the bypass node wins despite its 90.
        assertEquals(entry, ServerPicker.pick(pool, pings, true, true, emptySet()) { null }!!.node)
        val named = node("RU Белые списки", "e.example", 443)
        // A node named "RU Белые списки" is preferred like a bypass node even without the flag,
        // winning at 90 over slow's 80.
        assertEquals(named, ServerPicker.pick(listOf(slow, named), mapOf(slow.id to 80L, named.id to 90L), true, true, emptySet()) { null }!!.node)
        // Ids in the set are left out, and slow at 80 beats entry at 90.
        assertEquals(slow, ServerPicker.pick(pool, pings, false, true, setOf(fast.id, busy.id)) { null }!!.node)
        // fast's status with false first makes it skipped as Maintenance, and slow is chosen.
        val offline = ServerPicker.pick(pool, pings, false, true, setOf(busy.id)) { if (it == fast) ProfileStatus(false, null, false, null) else null }!!
        assertEquals(slow to SkipReason.Maintenance, offline.node to offline.reason)
    }

    @Test
    fun hintsComeFromTheServiceAndReportsFollowStatsSharing() {
        val service = AppServiceServer(TestServers.ssl)
        val subs = TestServers.https()
        System.setProperty("pw.service", service.url)
        try {
            // The service's client is made once per process: make it anew for this address.
            ReflectionHelpers.setField(ReflectionHelpers.getField<SafeLazy<*>>(ServerHints, "apiHolder"), "lazy", lazy { CacheConfig(10).invoke() })
            subs.enqueue(MockResponse().setBody("vless://id@de.example:443#DE\nvless://id@fi.example:443#FI"))
            TestServers.freshState()
            val repo = SubscriptionRepository.getOrCreate(app)
            // The token123 path segment becomes the token the reports carry.
            runBlocking { repo.add(subs.url("/sub/token123").toString()) }
            val (de, fi) = repo.getActiveNodes()
            service.hosts += AppServiceServer.Host("de.example", 443, true, 3, 0.95f, false)
            service.hosts += AppServiceServer.Host("fi.example", 443, false, 0, null, true)
            // One report exists beforehand, so the wait below looks for a second.
            service.reports += AppServiceServer.Report("token123", "de.example", 443, false, "25001", false)
            NodeLabels.state.value = LabelState(isMobile = true)
            // The operator set here appears in the report checked below.
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperator("25001")

            runBlocking { ServerHints.refresh(app, false, true) }
            assertEquals(ProfileStatus(true, 0.95f, false, 0f), ServerHints.of(de))
            assertEquals(ProfileStatus(false, null, true, null), ServerHints.of(fi))

            val vpn = Robolectric.buildService(PwVpnService::class.java).create().get()
            vpn.applyProfile(de.id, true)
            val deadline = System.currentTimeMillis() + 10_000
            while (service.reports.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            // Connecting with true sends a report for de's host and port, with true in its fourth
            // field and this operator.
            assertEquals(AppServiceServer.Report("token123", "de.example", 443, true, "25001", false), service.reports.last())

            Prefs(app).setShareStats(false)
            vpn.applyProfile(de.id, false)
            // With sharing turned off no report may be sent; the pause gives a stray one time to
            // arrive.
            Thread.sleep(300)
            assertEquals(2, service.reports.size)
        } finally {
            System.clearProperty("pw.service")
            service.stop()
            subs.shutdown()
        }
    }
}
