/*
 * Drives MainViewModel directly, without an activity, against a local HTTPS subscription server,
 * and checks its uiState, its screen and its event flows. Subscriptions come in as pasted text
 * through handleDeepLink, and the add helper then waits until the list has one row per node plus
 * the Auto row. UI handlers are reached through small action objects built around the view model
 * (ActionLambda, UiActionDispatcher and the reference classes), each invoked with a handler id or
 * with the arguments a screen would pass. Service state arrives through ScopeCancellation, either
 * from a PwVpnService started from the recorded intent or written directly. Most checks poll with
 * until because the view model updates asynchronously.
 */
package app.alriro.vpn

import android.app.Activity
import androidx.activity.result.ActivityResult
import android.telephony.TelephonyManager
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionLambda
import standin.AppServiceServer
import unnamed.CloseReference
import unnamed.ConnectionState
import unnamed.WhitelistState
import unnamed.LabelState
import unnamed.MainActions
import unnamed.MainViewModel
import unnamed.NetworkSnapshot
import unnamed.NodeLabels
import unnamed.PingCache
import unnamed.RenameReference
import unnamed.ScopeCancellation
import unnamed.Screen
import unnamed.SuspendReference
import unnamed.TickerAction
import unnamed.TickerKind
import unnamed.UiActionDispatcher
import unnamed.ToggleReference
import java.net.ServerSocket
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestServers.https()
    private val repo get() = SubscriptionRepository.getOrCreate(app)
    /**
     * A vless link with ws/tls options and an ss link whose user info is the Base64 of
     * "aes-128-gcm:pw"; both point at port 9 on loopback.
     */
    private val links = listOf(
        "vless://0b6f-uuid@127.0.0.1:9?type=ws&security=tls&sni=cdn.example&path=%2Fws#DE Берлин",
        "ss://" + Base64.getEncoder().encodeToString("aes-128-gcm:pw".toByteArray()) + "@127.0.0.1:9#NL Амстердам",
    )

    @Before
    fun fresh() {
        TestServers.freshState()
        PingCache.values.clear()
        NodeLabels.state.value = LabelState()
    }

    @After
    fun stop() {
        TestServers.stopVpn()
        server.shutdown()
    }

    private fun until(done: () -> Boolean) = TestServers.until(done = done)

    /** Serves a subscription ending in [days] days and adds it by pasting its link; returns the link. */
    private fun add(vm: MainViewModel, days: Long = 30, title: String = "Мой VPN", nodes: List<String> = links): String {
        // The headers give used = 100 + 200 = 300 of 1000, an expiry days × 86 400 s from now, a
        // Base64-encoded title and a renew page.
        server.enqueue(
            MockResponse().setBody(nodes.joinToString("\n"))
                .addHeader("Subscription-Userinfo", "upload=100; download=200; total=1000; expire=${System.currentTimeMillis() / 1000 + days * 86_400}")
                .addHeader("Profile-Title", "base64:" + Base64.getEncoder().encodeToString(title.toByteArray()))
                .addHeader("Profile-Web-Page-Url", "https://web.example/renew"),
        )
        // The path includes the title's hash, so each title gets its own subscription URL.
        val url = server.url("/sub/" + title.hashCode()).toString()
        vm.handleDeepLink(url)
        // Done when loading has ended, this URL is active and the list has one row more than there
        // are nodes, the Auto row.
        until { vm.uiState.value.loadingMessage == null && repo.active.value?.url == url && vm.uiState.value.nodes.size == repo.getAllNodes().size + 1 }
        return url
    }

    @Test
    fun pastedLinkImportsAndBuildsTheList() {
        val vm = MainViewModel(app)
        // Blank input leaves an empty error text instead of reporting a problem.
        vm.handleDeepLink("  ")
        assertEquals("", vm.uiState.value.error)
        vm.handleDeepLink("привет")
        assertEquals("Это не ссылка подписки", vm.uiState.value.error)
        server.enqueue(MockResponse().setResponseCode(404))
        // A fetch answered with 404 puts the status code in the error.
        vm.handleDeepLink(server.url("/gone").toString())
        until { vm.uiState.value.loadingMessage == null }
        assertEquals("Сервер подписки ответил 404", vm.uiState.value.error)

        add(vm)
        val ids = repo.active.value!!.nodes.map { it.id }
        // Calls toggleFavorite with the second node's id.
        SuspendReference(1, vm, MainViewModel::class.java, "toggleFavorite", "", 0, 11).invoke(ids[1])
        val s = vm.uiState.value
        assertEquals("NL Амстердам — в избранном", s.message)
        // The favourite moves right after Auto, ahead of the node that was listed before it.
        assertEquals(listOf("auto", ids[1], ids[0]), s.nodes.map { it.id })
        assertEquals(listOf(false, true, false), s.nodes.map { it.favorite })
        val header = s.serverInfo
        // 30 days left, because expiry was set 30 days out and a part day counts as a whole one;
        // used 300 and total 1000 come from the header, and there are two nodes.
        assertEquals(listOf<Any?>("Мой VPN", 30L, 300L, 1000L, 2), listOf(header.title, header.daysLeft, header.used, header.total, header.nodeCount))
        assertTrue(s.hasSubscriptions && s.error == null)
    }

    @Test
    fun linkFoundInTextIsOfferedAndAddedOnConfirm() {
        val vm = MainViewModel(app)
        // An app link isn't added right away; its target is offered for confirmation.
        vm.handleDeepLink("alriro://add?url=https%3A%2F%2Fsub.example%2Fx")
        assertEquals("https://sub.example/x", vm.uiState.value.detectedLink)
        // Declining clears the offer without adding anything.
        vm.confirmAdd(false)
        assertNull(vm.uiState.value.detectedLink)

        server.enqueue(MockResponse().setBody(links.joinToString("\n")))
        val url = server.url("/shared").toString()
        vm.handleDeepLink("Твоя подписка: $url")
        assertEquals(url, vm.uiState.value.detectedLink)
        // Confirming fetches the queued response; three rows means Auto plus the two nodes.
        vm.confirmAdd(true)
        until { repo.active.value?.url == url && vm.uiState.value.nodes.size == 3 }
        assertNull(vm.uiState.value.detectedLink)
    }

    @Test
    fun connectButtonAsksThenStartsAndTheStateFollowsTheService() {
        val vm = MainViewModel(app)
        add(vm)
        val ids = repo.active.value!!.nodes.map { it.id }
        // Handler 15 on MainActions is the connect button; its first press emits on connectEvents
        // to ask before starting.
        val button = ActionLambda(15, null, MainActions(vm))
        button.invoke()
        runBlocking { withTimeout(1_000) { vm.connectEvents.first() } }
        // Reporting RESULT_OK for that request starts the service with the first node.
        ToggleReference(vm, 0).invoke(ActivityResult(Activity.RESULT_OK, null))
        val start = shadowOf(app).nextStartedService
        assertEquals(ids[0], start.getStringExtra("node_id"))

        // Runs the service from the recorded intent; its state changes flow back into the view
        // model.
        val service = Robolectric.buildService(PwVpnService::class.java, start).create().also { it.startCommand(0, 1) }
        until { vm.uiState.value.connectionState == ConnectionState.Connected }
        val s = vm.uiState.value
        assertTrue(s.connectedSince > 0 && s.selectedName == "DE Берлин")

        // While connected, the same button sends the STOP action, which is delivered below as a
        // second start command.
        button.invoke()
        val stop = shadowOf(app).nextStartedService
        assertEquals("app.alriro.vpn.STOP", stop.action)
        service.withIntent(stop).startCommand(0, 2)
        until { vm.uiState.value.connectionState == ConnectionState.Idle }
        // An error set on the shared state reaches the UI state.
        ScopeCancellation.setError("Нет сети")
        until { vm.uiState.value.error == "Нет сети" }
    }

    @Test
    fun choosingNodesAndSubscriptionsMovesTheListAndTheService() {
        val vm = MainViewModel(app)
        val first = add(vm)
        val ids = repo.active.value!!.nodes.map { it.id }
        // Picking a node by hand turns auto mode off; its row is index 2, after Auto and the first
        // node.
        vm.selectNode(ids[1])
        assertFalse(Prefs(app).isAutoMode)
        assertEquals(ids[1], repo.selectedNodeId.value)
        assertEquals(2, vm.uiState.value.selectedIndex)

        // Written directly, so the view model treats the VPN as active.
        ScopeCancellation.state.value = NetworkSnapshot(ConnectionState.Connected, 1L, ids[1])
        until { vm.uiState.value.isVpnActive }
        // With the VPN active, picking another node restarts the service on that node.
        vm.selectNode(ids[0])
        assertEquals(ids[0], shadowOf(app).nextStartedService.getStringExtra("node_id"))
        // "auto" is the Auto row's id, and picking it turns auto mode back on.
        vm.selectNode("auto")
        assertTrue(Prefs(app).isAutoMode)
        assertEquals(0, vm.uiState.value.selectedIndex)

        // A second subscription with one hy2 node; add only returns once it has become the active
        // one.
        add(vm, title = "Второй", nodes = listOf("hy2://pw@127.0.0.1:10?sni=fi.example#FI"))
        assertEquals(listOf("Мой VPN", "Второй"), vm.uiState.value.subscriptions.map { it.name })
        // Drops earlier start intents, so the next one read comes from switching subscriptions.
        shadowOf(app).clearStartedServices()
        // Switching back makes the first subscription active, rebuilds the list from its nodes
        // and, with the VPN still shown as active, restarts the service on its first node.
        vm.selectSubscription(first)
        assertEquals(first, repo.active.value!!.url)
        assertEquals(listOf("auto") + ids, vm.uiState.value.nodes.take(3).map { it.id })
        assertEquals(ids[0], shadowOf(app).nextStartedService.getStringExtra("node_id"))

        // renameSubscription(first, "Дом") changes both the header title and the picker entry.
        RenameReference(2, vm, MainViewModel::class.java, "renameSubscription", "", 0, 3).invoke(first, "Дом")
        assertEquals("Дом", vm.uiState.value.serverInfo.title)
        assertEquals(listOf("Дом", "Второй"), vm.uiState.value.subscriptions.map { it.name })
    }

    @Test
    fun endingSubscriptionShowsItsTickerAndItsTapOpensTheRenewLink() {
        val vm = MainViewModel(app)
        // Two days left puts up an expires-soon ticker with a renew action.
        add(vm, days = 2)
        val soon = vm.uiState.value.ticker!!
        assertEquals(TickerKind.ExpiresSoon, soon.kind)
        assertEquals(TickerAction.Renew, soon.action)
        fun ticker(id: Int) = UiActionDispatcher(0, MainActions(vm), MainActions::class.java, "", "", 0, id).invoke()
        // Tapping the ticker (handler 14) sends the renew page URL on errorEvents.
        ticker(14)
        assertEquals("https://web.example/renew", runBlocking { withTimeout(1_000) { vm.errorEvents.first() } })
        // Handler 15 dismisses the ticker, and building it again keeps it hidden.
        ticker(15)
        vm.buildTicker()
        assertNull(vm.uiState.value.ticker)

        // A subscription that ended a day ago shows the Expired ticker.
        add(vm, days = -1, title = "Старая")
        assertEquals(TickerKind.Expired, vm.uiState.value.ticker!!.kind)
    }

    @Test
    fun eachScreenOpensFromItsHandlerAndBackReturnsAsTheCodeSays() {
        val vm = MainViewModel(app)
        // Runs the handler with the given id on the receiver, MainActions by default or the view
        // model itself, and returns the screen it leads to.
        fun on(id: Int, receiver: Any = MainActions(vm)): Screen {
            UiActionDispatcher(0, receiver, Any::class.java, "", "", 0, id).invoke()
            return vm.screen.value
        }
        // The calls run in order, each starting from the screen the previous one left: 4 opens
        // Settings, 16 Profile, 19 goes back to Settings, 24 back to Home, 7 opens Tv and 26
        // returns Home.
        assertEquals(
            listOf(Screen.Settings, Screen.Profile, Screen.Settings, Screen.Home, Screen.Tv, Screen.Home),
            listOf(on(4), on(16), on(19, vm), on(24, vm), on(7), on(26, vm)),
        )
        // CloseReference ends on the Scan screen.
        CloseReference(vm, 0).invoke()
        assertEquals(Screen.Scan, vm.screen.value)
    }

    @Test
    fun refreshPingsTheNodesThatAnswerOncePerThrottle() {
        val vm = MainViewModel(app)
        // Two listening sockets on random ports, plus a port that was free and is now closed.
        val open = List(2) { ServerSocket(0) }
        val closed = ServerSocket(0).run { close(); localPort }
        // One node per port, named N<port>, in the order open, open, closed.
        add(vm, nodes = (open.map { it.localPort } + closed).map { "vless://id@127.0.0.1:$it?type=tcp#N$it" })
        val ids = repo.active.value!!.nodes.map { it.id }
        fun pings() = vm.uiState.value.nodes.associate { it.id to it.ping }.let { p -> ids.map { p[it] } }
        // Starts a refresh and waits until its job has finished.
        fun refresh(force: Boolean) = vm.launchRefresh(force).also { job -> until { job.isCompleted } }

        // Waits out any refresh already holding the mutex, so the forced one below runs on its
        // own.
        until { !vm.refreshMutex.isLocked }
        // A forced refresh pings every node: the two listening ports answer and the closed one
        // gets no ping.
        refresh(true)
        assertEquals(listOf(true, true, false), pings().map { it != null })

        open[1].close()
        // Unforced and within the throttle, nothing is pinged again, so the node whose socket just
        // closed keeps its old ping.
        refresh(false)
        assertEquals(listOf(true, true, false), pings().map { it != null })
        // Forced, every node is pinged again and the closed node loses its ping.
        refresh(true)
        assertEquals(listOf(true, false, false), pings().map { it != null })
        open[0].close()
    }

    @Test
    fun whitelistServiceMessagesAndUpdatesReachTheScreen() {
        // A local app service on the shared TLS setup, reached through the pw.service property,
        // offering release 34 named 1.0.34.
        val service = AppServiceServer(TestServers.ssl).also { System.setProperty("pw.service", it.url) }
        service.release = AppServiceServer.Release(34, "1.0.34", null, ByteArray(0))
        try {
            val vm = MainViewModel(app)
            // The view model checks for the update on its own after it is created.
            until { vm.uiState.value.updateInfo != null }
            assertEquals("1.0.34", vm.uiState.value.updateInfo!!.name)
            assertEquals(TickerKind.Update, vm.uiState.value.ticker!!.kind)

            // On a mobile network in whitelist mode the ticker warns and names the network
            // operator given to the telephony shadow.
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("МТС")
            NodeLabels.state.value = LabelState(WhitelistState.On, isMobile = true)
            until { vm.uiState.value.whitelistState == WhitelistState.On }
            assertEquals(TickerKind.WhitelistNoEntry, vm.uiState.value.ticker!!.kind)
            assertEquals("МТС", vm.uiState.value.ticker!!.text)

            // A line logged through ScopeCancellation shows up as the UI message.
            ScopeCancellation.log("Сменили страну: NL")
            until { vm.uiState.value.message == "Сменили страну: NL" }
        } finally {
            // Done in finally, so a failed check doesn't leave the property pointing at a stopped
            // server.
            System.clearProperty("pw.service")
            service.stop()
        }
    }
}
