package app.alriro.vpn

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.alriro.vpn.core.PwVpnService
import app.alriro.vpn.core.TProxyService
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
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
import unnamed.CoreHolder
import unnamed.IpInfo
import unnamed.MainViewModel
import unnamed.NetworkSnapshot
import unnamed.PingCache
import unnamed.ScopeCancellation
import unnamed.TvLinkSetupCoroutine

/** The view model's helpers: the TV login, the IP check through the tunnel. */
@RunWith(RobolectricTestRunner::class)
class AssistTest {
    private val app = RuntimeEnvironment.getApplication()
    private val subs = TestServers.https()
    private val service = AppServiceServer(TestServers.ssl)
    private val repo get() = SubscriptionRepository.getOrCreate(app)
    private val body = "vless://0b6f-uuid@127.0.0.1:9?type=ws&security=tls#DE Берлин"

    @Before
    fun fresh() {
        ReflectionHelpers.setStaticField(SubscriptionRepository::class.java, "instance", null)
        ScopeCancellation.state.value = NetworkSnapshot()
        PingCache.values.clear()
        System.setProperty("pw.service", service.url)
    }

    @After
    fun stop() {
        CoreHolder.controller?.stopLoop()
        CoreHolder.controller = null
        ReflectionHelpers.callStaticMethod<Boolean>(TProxyService::class.java, "TProxyStopService")
        System.clearProperty("pw.service")
        System.clearProperty("pw.ipcheck")
        subs.shutdown()
        service.stop()
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun subscribe(vm: MainViewModel): String {
        subs.enqueue(MockResponse().setBody(body))
        val url = subs.url("/sub/tv-token").toString()
        vm.handleDeepLink(url)
        until { repo.active.value?.url == url && vm.uiState.value.loadingMessage == null }
        return url
    }

    private fun startTv(tv: MainViewModel) {
        tv.tvLoginJob = tv.viewModelScope.launch(block = TvLinkSetupCoroutine(tv, null))
    }

    @Test
    fun tvReceivesThePhonesSubscriptionThroughItsCode() {
        val phone = MainViewModel(app)
        val url = subscribe(phone)
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val tv = MainViewModel(app)
        assertTrue(tv.uiState.value.isTv)
        startTv(tv)
        until { tv.uiState.value.tvLoginStatus?.link != null }
        val pairing = tv.uiState.value.tvLoginStatus!!
        assertTrue(pairing.link, pairing.link!!.startsWith("alriro://tv?c=${pairing.code}&k="))

        phone.handleDeepLink(pairing.link!!)
        assertEquals(pairing.code!!.replace("-", ""), phone.uiState.value.tvLoginRequest!!.code)
        phone.confirmTv(true)
        // The TV adds what it receives: take the subscription away here to see it come back.
        repo.removeSubscription(url)
        subs.enqueue(MockResponse().setBody(body))
        until { repo.active.value?.url == url && phone.uiState.value.message != null }
        assertEquals(null, tv.uiState.value.tvLoginStatus)
        assertEquals("Подписка отправлена на телевизор", phone.uiState.value.message)

        startTv(tv)
        until { tv.uiState.value.tvLoginStatus?.link != null }
        service.expireTvCodes()
        until { tv.uiState.value.tvLoginStatus?.error != null }
        assertEquals("Код устарел — открой новый на телевизоре", tv.uiState.value.tvLoginStatus!!.error)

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
        assertEquals(2, vm.uiState.value.checkState!!.kind)

        subscribe(vm)
        PwVpnService.start(app, repo.getAllNodes()[0].id)
        Robolectric.buildService(PwVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        until { vm.uiState.value.connectionState == ConnectionState.Connected }
        val echo = IpEchoServer(TestServers.ssl, "de", "Berlin", "AS3320 Telekom")
        System.setProperty("pw.ipcheck", echo.address)
        vm.runConnectionCheck()
        assertEquals(7, vm.uiState.value.checkState!!.kind)
        until { vm.uiState.value.checkState!!.kind != 7 }
        echo.stop()
        assertEquals(IpInfo("127.0.0.1", "DE", "Berlin", "AS3320 Telekom"), vm.uiState.value.checkState!!.info)
    }
}
