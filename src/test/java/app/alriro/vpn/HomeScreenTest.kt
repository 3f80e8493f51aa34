/*
 * Runs MainActivity under Robolectric and checks what its view tree shows, reading texts and
 * finding views through the Start helpers rather than view ids. Each test first prepares state: a
 * subscription served by the local HTTPS server and added through the repository, or values
 * written straight into ScopeCancellation.state and NodeLabels.state. Only then does it build the
 * activity through the shared controller. Idling the main looper after each change lets posted UI
 * updates land before the texts are read. The view model is taken from the activity by reflection,
 * so tests can check its state next to the screen and invoke its actions.
 */
package app.alriro.vpn

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import android.app.Activity
import android.content.Intent
import org.robolectric.shadows.ShadowVpnService
import unnamed.MainViewModel
import unnamed.ReportAction
import unnamed.ConnectionState
import unnamed.WhitelistState
import unnamed.LabelState
import unnamed.NodeLabels
import unnamed.NetworkSnapshot
import unnamed.ScopeCancellation
import unnamed.Screen

/** The Home screen as MainActivity shows it: welcome without a subscription; status, server cards and locations with one. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * One HTTPS server per test; each test queues exactly the responses its fetches need.
     */
    private val server = TestServers.https()
    /**
     * launch() runs create, start and resume on it through setup, and stop() walks it back down.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun fresh() = TestServers.freshState()

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.shutdown()
    }

    private fun launch(): MainActivity {
        controller.setup()
        // Runs the work the activity posted while starting, so the view tree shows its state
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun firstStartWelcomes() {
        val texts = Start.texts(launch().window.decorView)
        // Without a stored subscription all the welcome texts must be present; the failure message
        // prints what was found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Добро пожаловать", "Добавить подписку", "Что такое подписка?")))
    }

    @Test
    fun storedSubscriptionShowsServersAndACardClickSelectsIt() {
        // Two nodes on port 9; expire is now plus two days and ten minutes in Unix seconds, and
        // the screen must show it as "3 дня", so a part day counts as a whole one.
        server.enqueue(MockResponse().setBody("vless://0b6f-uuid@127.0.0.1:9?type=tcp#DE Берлин\nvless://1c7a-uuid@127.0.0.1:9?type=tcp#NL Амстердам")
            .addHeader("Subscription-Userinfo", "expire=${System.currentTimeMillis() / 1000 + 2 * 86_400 + 600}"))
        val repo = SubscriptionRepository.getOrCreate(RuntimeEnvironment.getApplication())
        // Added before launch, so the activity starts with a stored subscription.
        runBlocking { repo.add(server.url("/sub").toString()) }
        val activity = launch()
        val root = activity.window.decorView
        val texts = Start.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Не подключено", "Авто", "DE Берлин", "NL Амстердам", "Все", "3 дня")))

        var card: View = Start.find(root) { it is TextView && it.text == "NL Амстердам" }!!
        // The name sits inside the card, so the loop climbs parents to the nearest view with a
        // click listener.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val vm = vm(activity)
        // The pick is stored in the repository; in the UI list it is index 2 because index 0 is
        // the Auto entry and NL is the second node.
        assertEquals(repo.getAllNodes()[1].id, repo.selectedNodeId.value)
        assertEquals(2, vm.uiState.value.selectedIndex)
        // A long click on the same card marks it as a favourite.
        card.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiState.value.nodes.single { it.name == "NL Амстердам" }.favorite)
    }

    /**
     * Serves a one-node subscription with one extra response header and adds it; every caller here
     * passes Support-Url.
     */
    private fun subscribe(headers: Pair<String, String>): SubscriptionRepository {
        server.enqueue(MockResponse().setBody("vless://0b6f-uuid@127.0.0.1:9?type=tcp#DE Берлин").addHeader(headers.first, headers.second))
        val repo = SubscriptionRepository.getOrCreate(RuntimeEnvironment.getApplication())
        runBlocking { repo.add(server.url("/sub").toString()) }
        return repo
    }

    /**
     * Reads the activity's private viewModel field, then calls getValue on what it holds to reach
     * the MainViewModel.
     */
    private fun vm(activity: MainActivity) =
        ReflectionHelpers.getField<Any>(activity, "viewModel").let { ReflectionHelpers.callInstanceMethod<Any>(it, "getValue") } as MainViewModel

    @Test
    fun bigButtonAsksForTheVpnThroughTheActivityThenConnects() {
        val repo = subscribe("Support-Url" to "https://help.example/")
        // A non-null prepare result means consent is still needed, so the button must first ask
        // through the activity.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONFIRM"))
        val activity = launch()
        // The big button is found as the clickable view with no text anywhere inside it.
        Start.find(activity.window.decorView) { it.hasOnClickListeners() && Start.texts(it).isEmpty() }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.CONFIRM", asked.intent.action)
        // Returning RESULT_OK for that request must lead to starting the service with the first
        // node's id.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertEquals(repo.getAllNodes()[0].id, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getStringExtra("node_id"))
    }

    @Test
    fun helpOpensSupportAndSharesTheReportWithAddressesMasked() {
        subscribe("Support-Url" to "https://help.example/")
        val activity = launch()
        val vm = vm(activity)
        // Invokes openSupport on the view model; the Support-Url header value must come back as
        // the data of the started activity.
        ReportAction(0, vm, MainViewModel::class.java, "openSupport", "openSupport()V", 0, 5).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://help.example/", shadowOf(activity).nextStartedActivity.dataString)

        // An error that names an address, which the report has to mask.
        ScopeCancellation.setError("Нет ответа от 10.1.2.3:443")
        shadowOf(Looper.getMainLooper()).idle()
        ReportAction(0, vm, MainViewModel::class.java, "shareReport", "shareReport()V", 0, 6).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The share goes out as a wrapping intent whose inner intent carries the text; the text
        // names the subscription by host (the server's localhost) and turns each octet of the
        // address into "*" while keeping the port.
        assertTrue(shared, shared.contains("Подписка: localhost") && shared.contains("Ошибка: Нет ответа от *.*.*.*:443"))
    }

    @Test
    fun sharedTextOffersItsLinkOrSaysItHasNone() {
        val vm = vm(launch())
        // Delivers an ACTION_SEND text to the running activity as a new intent, the way a share
        // from another app arrives.
        fun share(text: String) = controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        share("привет")
        // Text without an https link sets an error instead of making an offer.
        assertEquals("В том, чем поделились, нет ссылки подписки (https://…)", vm.uiState.value.error)
        // Started from Settings, a shared link becomes the offered link and the screen returns to
        // Home.
        vm.navigateTo(Screen.Settings)
        share("Лови: https://sub.example/x")
        assertEquals("https://sub.example/x", vm.uiState.value.detectedLink)
        assertEquals(Screen.Home, vm.screen.value)
    }

    @Test
    fun statusChangesShowWithoutRestarting() {
        val repo = subscribe("Support-Url" to "https://help.example/")
        val root = launch().window.decorView
        fun show(status: NetworkSnapshot): List<String> {
            // Writes the state directly, as the service would, and idles so the screen can redraw.
            ScopeCancellation.state.value = status
            shadowOf(Looper.getMainLooper()).idle()
            return Start.texts(root)
        }
        val id = repo.getAllNodes()[0].id
        assertTrue(show(NetworkSnapshot(ConnectionState.Connecting, 0L, id)).contains("Подключаемся…"))
        // Connected 61.5 s ago with a 42 ms ping: the timer must read 00:01 and some seconds, and
        // the seconds are left open because time passes before the check.
        val connected = show(NetworkSnapshot(ConnectionState.Connected, System.currentTimeMillis() - 61_500, id, pingMs = 42))
        assertTrue(connected.toString(), connected.containsAll(listOf("Подключено", "42 мс")) && connected.any { it.matches(Regex("00:01:\\d\\d")) })
        // An error-only snapshot shows its text, and the next snapshot without an error must clear
        // it.
        assertTrue(show(NetworkSnapshot(error = "Нет сети")).contains("Нет сети"))
        assertFalse(show(NetworkSnapshot(ConnectionState.Connected, System.currentTimeMillis(), id)).contains("Нет сети"))
    }

    @Test
    fun networkChipNamesTheNetworkTheProbeFound() {
        subscribe("Support-Url" to "https://help.example/")
        val root = launch().window.decorView
        fun show(label: LabelState): List<String> {
            NodeLabels.state.value = label
            shadowOf(Looper.getMainLooper()).idle()
            return Start.texts(root)
        }
        // Off without isMobile shows the Wi-Fi chip, On with isMobile shows the mobile one, and a
        // default LabelState shows neither.
        assertTrue(show(LabelState(WhitelistState.Off)).contains("Wi-Fi"))
        assertTrue(show(LabelState(WhitelistState.On, isMobile = true)).contains("Мобильная сеть"))
        assertFalse(show(LabelState()).any { it == "Wi-Fi" || it == "Мобильная сеть" })
    }
}
