/*
 * Drives MainViewModel end to end under Robolectric against local servers: a mock subscription
 * server, the app-service server, a loopback socket used as the reachability probe, and an IP echo
 * server. Each test subscribes through handleDeepLink and then polls the UI state with until,
 * since the view model does its work on its own coroutines. The Before and After pair sets and
 * clears the system properties that redirect the app's endpoints, empties the ping cache and
 * resets the repository singleton, so no state carries from one test to the next.
 */
package app.alriro.vpn

import android.app.UiModeManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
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
import org.robolectric.util.ReflectionHelpers
import standin.AppServiceServer
import standin.IpEchoServer
import unnamed.ConnectionState
import unnamed.ScopeCancellation
import unnamed.IpInfo
import unnamed.ItemStatus
import unnamed.LoadingPopup
import unnamed.MainViewModel
import unnamed.PingCache
import unnamed.TvLinkSetupCoroutine
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/** The view model's helpers: the fix wizard, the TV login, the IP check through the tunnel. */
@RunWith(RobolectricTestRunner::class)
class AssistTest {
    private val app = RuntimeEnvironment.getApplication()
    private val subs = TestServers.https()
    private val service = AppServiceServer(TestServers.ssl)
    private val repo get() = SubscriptionRepository.getOrCreate(app)
    /**
     * Port 0 picks a free port; both probe properties point at this listening socket.
     */
    private val probe = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val body = "vless://0b6f-uuid@127.0.0.1:9?type=ws&security=tls#DE Берлин"

    @Before
    fun fresh() {
        TestServers.freshState()
        PingCache.values.clear()
        System.setProperty("pw.service", service.url)
        System.setProperty("pw.probe.primary", "127.0.0.1:" + probe.localPort)
        System.setProperty("pw.probe.secondary", "127.0.0.1:" + probe.localPort)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Adds the internet capability to Robolectric's active network so connectivity checks in
        // the view model see a usable network.
        shadowOf(cm.getNetworkCapabilities(cm.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private val services = ArrayList<org.robolectric.android.controller.ServiceController<PwVpnService>>()

    @After
    fun stop() {
        services.forEach { it.destroy() }
        TestServers.stopVpn()
        // Clears the static instance so the next getOrCreate builds a fresh repository.
        ReflectionHelpers.setStaticField(SubscriptionRepository::class.java, "instance", null)
        System.clearProperty("pw.service")
        System.clearProperty("pw.ipcheck")
        System.clearProperty("pw.probe.primary")
        System.clearProperty("pw.probe.secondary")
        subs.shutdown()
        service.stop()
        probe.close()
    }

    /**
     * Polls done every 20 ms.
     */
    private fun until(done: () -> Boolean) = TestServers.until(Duration.ofMillis(20), done = done)

    private fun subscribe(vm: MainViewModel, nodes: String = body, days: Long = 30): String {
        // Expiry in Unix seconds, now plus days × 86 400; days = -1 puts it one day in the past,
        // which the expired-subscription test relies on.
        val expire = "expire=" + (System.currentTimeMillis() / 1000 + days * 86_400)
        // Every request, whatever its path, gets the same node list and expiry header.
        subs.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(nodes).addHeader("Subscription-Userinfo", expire)
        }
        val url = subs.url("/sub/tv-token").toString()
        vm.handleDeepLink(url)
        // The subscription is active and the loading message is gone, so the fetch has finished.
        until { repo.active.value?.url == url && vm.uiState.value.loadingMessage == null }
        return url
    }

    private fun startTv(tv: MainViewModel) {
        // The job is stored in tvLoginJob; a second call replaces it with a new setup run.
        tv.tvLoginJob = tv.viewModelScope.launch(block = TvLinkSetupCoroutine(tv, null))
    }

    /**
     * The text after # is the node name that the wizard's final message repeats.
     */
    private fun node(name: String, port: Int) = "vless://0b6f-uuid@127.0.0.1:$port?type=ws&security=tls#$name"

    /** Runs the fix wizard; on its connect step the activity's part (permission, service start) is played here. */
    private fun fix(vm: MainViewModel): LoadingPopup {
        vm.startLoading()
        // Stops waiting when the wizard ends or its fifth step (index 4, the connect step) is
        // running and needs the activity.
        until { vm.uiState.value.loadingPopup!!.let { !it.inProgress || it.items[4].status == ItemStatus.Running } }
        if (vm.uiState.value.loadingPopup!!.inProgress) {
            // The connect event must arrive within one second; then the activity's part is played
            // by hand.
            runBlocking { withTimeout(1_000) { vm.connectEvents.first() } }
            vm.connectPendingNode()
            // nextStartedService is the intent the view model started; the controller is kept so
            // stop() destroys it.
            Robolectric.buildService(PwVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).also(services::add)
        }
        until { !vm.uiState.value.loadingPopup!!.inProgress }
        return vm.uiState.value.loadingPopup!!
    }

    @Test
    fun fixWizardPicksTheAnsweringNodeAndConnects() {
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { open ->
            val closed = ServerSocket(0).use { it.localPort }
            val vm = MainViewModel(app)
            subscribe(vm, node("NL Амстердам", closed) + "\n" + node("DE Берлин", open.localPort))
            ScopeCancellation.setError("Сервер не ответил")
            val done = fix(vm)
            assertEquals("Готово — работаем через DE Берлин", done.finalMsg)
            assertEquals(List(5) { ItemStatus.Ok }, done.items.map { it.status })

            // With the only answering port closed, the second run finds no node and fails at step
            // index 3.
            open.close()
            val none = fix(vm)
            assertEquals("Серверы не отвечают из этой сети. Попробуй другую сеть или напиши в поддержку.", none.finalMsg)
            assertEquals(ItemStatus.Fail, none.items[3].status)
        }
    }

    @Test
    fun fixWizardStopsOnAnExpiredSubscription() {
        val vm = MainViewModel(app)
        subscribe(vm, days = -1)
        val done = fix(vm)
        assertTrue(done.failed)
        assertEquals("Подписка закончилась — продли её, и всё заработает.", done.finalMsg)
        // An expired subscription fails at step index 2, before any node is tried.
        assertEquals(ItemStatus.Fail, done.items[2].status)
    }

    @Test
    fun tvReceivesThePhonesSubscriptionThroughItsCode() {
        val phone = MainViewModel(app)
        val url = subscribe(phone)
        // The UI mode is switched to television before the second view model is built, so that one
        // reads isTv as true.
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val tv = MainViewModel(app)
        assertTrue(tv.uiState.value.isTv)
        startTv(tv)
        until { tv.uiState.value.tvLoginStatus?.link != null }
        val pairing = tv.uiState.value.tvLoginStatus!!
        // The link carries the shown code and a k parameter; the link itself is the assertion
        // message.
        assertTrue(pairing.link, pairing.link!!.startsWith("alriro://tv?c=${pairing.code}&k="))

        phone.handleDeepLink(pairing.link!!)
        // The phone keeps the code without the dashes the TV shows between groups of three.
        assertEquals(pairing.code!!.replace("-", ""), phone.uiState.value.tvLoginRequest!!.code)
        phone.confirmTv(true)
        // The TV adds what it receives: take the subscription away here to see it come back.
        repo.removeSubscription(url)
        // Both view models use the repository from getOrCreate(app), so the subscription coming
        // back means the TV stored what it received.
        until { repo.active.value?.url == url && phone.uiState.value.message != null }
        assertEquals(null, tv.uiState.value.tvLoginStatus)
        assertEquals("Подписка отправлена на телевизор", phone.uiState.value.message)

        startTv(tv)
        until { tv.uiState.value.tvLoginStatus?.link != null }
        // Expiring the codes on the service makes the waiting TV show the outdated-code error.
        service.expireTvCodes()
        until { tv.uiState.value.tvLoginStatus?.error != null }
        assertEquals("Код устарел — открой новый на телевизоре", tv.uiState.value.tvLoginStatus!!.error)

        // Nothing listens on port 1 locally, so a view model built after this gets no service
        // answer and the phone side rejects the TV link.
        System.setProperty("pw.service", "http://127.0.0.1:1")
        val plain = MainViewModel(app)
        startTv(plain)
        until { plain.uiState.value.tvLoginStatus?.error != null }
        assertEquals("Сервис не отвечает: сервис не настроен", plain.uiState.value.tvLoginStatus!!.error)
        plain.handleDeepLink(pairing.link!!)
        assertEquals("Эта сборка без сервиса — вход на телевизоре недоступен", plain.uiState.value.error)
    }

    @Test
    fun ipCheckShowsWhatTheServiceSawThroughTheCore() {
        val vm = MainViewModel(app)
        vm.runConnectionCheck()
        // Kind 2: no tunnel is connected yet.
        assertEquals(2, vm.uiState.value.checkState!!.kind)

        subscribe(vm)
        // Starts the tunnel on the first node; the service is then created by hand as in fix.
        PwVpnService.start(app, repo.getAllNodes()[0].id)
        Robolectric.buildService(PwVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).also(services::add)
        until { vm.uiState.value.connectionState == ConnectionState.Connected }
        val echo = IpEchoServer(TestServers.ssl, "de", "Berlin", "AS3320 Telekom")
        System.setProperty("pw.ipcheck", echo.address)
        vm.runConnectionCheck()
        // Kind 7 right after the call: the check is still running.
        assertEquals(7, vm.uiState.value.checkState!!.kind)
        until { vm.uiState.value.checkState!!.kind != 7 }
        echo.stop()
        // The echo server's lowercase "de" arrives uppercased, and the address is the loopback one
        // the local server saw.
        assertEquals(IpInfo("127.0.0.1", "DE", "Berlin", "AS3320 Telekom"), vm.uiState.value.checkState!!.info)
    }
}
