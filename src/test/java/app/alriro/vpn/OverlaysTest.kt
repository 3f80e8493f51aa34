/*
 * Opens MainActivity over one stored or offered subscription and works its sheets only through
 * visible text, as a user would: find a view by its text or content description, climb to the
 * nearest clickable parent, click, then idle the main looper. launch queues one subscription
 * response. Without an intent it adds the subscription before the activity starts; with one, the
 * same response is left for the confirm step. Slow results, such as the fix wizard, the service's
 * connection and the IP lookup, are awaited with until over the screen texts, and tests that start
 * PwVpnService or set pw.ipcheck undo them in finally or in stop.
 */
package app.alriro.vpn

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.alriro.vpn.core.PwVpnService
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
import org.robolectric.android.controller.ActivityController
import standin.IpEchoServer
import java.net.URLEncoder
import java.time.Duration

/** The sheets over Home (help, locations, IP, a found subscription link), used through MainActivity's views. */
@RunWith(RobolectricTestRunner::class)
class OverlaysTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestServers.https()
    private val repo get() = SubscriptionRepository.getOrCreate(app)
    /**
     * Each test sets this in launch, which must run before stop() uses it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun fresh() = TestServers.freshState()

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.shutdown()
        TestServers.stopVpn()
    }

    private fun launch(intent: Intent? = null, nodes: String = "vless://0b6f-uuid@127.0.0.1:9?type=tcp#DE Берлин") {
        server.enqueue(MockResponse().setBody(nodes))
        if (intent == null) runBlocking { repo.add(server.url("/sub").toString()) }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts() = Start.texts(controller.get().window.decorView)

    /** The first view showing text (or described so), after the one showing [after] when given. */
    private fun find(text: String, after: String? = null): View? {
        // With no anchor, matching starts at once; otherwise only views that Start.find's walk
        // reaches after the anchor can match.
        var seen = after == null
        return Start.find(controller.get().window.decorView) {
            // Icons without text are matched by their content description.
            val shown = (it as? TextView)?.text?.toString() ?: it.contentDescription?.toString()
            if (shown == after) seen = true
            seen && shown == text
        }
    }

    private fun click(text: String, after: String? = null) {
        var view = find(text, after)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun search(text: String) {
        (Start.find(controller.get().window.decorView) { it is EditText } as EditText).setText(text)
        idle()
    }

    private fun until(done: () -> Boolean) = TestServers.until(Duration.ofMillis(20), ::texts, done)

    @Test
    fun locationsListSearchOrderFavouriteAndPick() {
        // Nine nodes, served from N9 down to N1.
        launch(nodes = (9 downTo 1).joinToString("\n") { "vless://$it-uuid@127.0.0.1:9?type=tcp#N$it" })
        // "Все" opens the full locations sheet, headed "9 локаций".
        click("Все")
        // Keeps only the names listed after the sheet's header, so cards on Home behind the sheet
        // don't count.
        fun names() = texts().dropWhile { it != "9 локаций" }.filter { it.startsWith("N") }
        // The default order is the subscription's order.
        assertEquals((9 downTo 1).map { "N$it" }, names())
        // Searching "3" leaves only N3.
        search("3")
        assertEquals(listOf("N3"), names())
        search("")
        // Sorting by name gives N1 to N9.
        click("По имени")
        assertEquals((1..9).map { "N$it" }, names())
        // The first favourite toggle after the header flips to "Убрать из избранного", so the same
        // control now removes the favourite.
        click("В избранное", "9 локаций")
        assertTrue(texts().dropWhile { it != "9 локаций" }.contains("Убрать из избранного"))
        // Picking N5 selects it in the repository and closes the sheet.
        click("N5", "9 локаций")
        assertEquals(repo.getAllNodes().first { it.name == "N5" }.id, repo.selectedNodeId.value)
        assertFalse(texts().contains("9 локаций"))
    }

    @Test
    fun helpRunsTheFixWizardAndSharesItsReport() {
        launch()
        click("Помощь")
        assertTrue(texts().contains("Что-то не работает?"))
        click("Починить подключение")
        // Polled because the wizard's result only appears after its checks finish.
        until { texts().contains("Отправить отчёт в поддержку") }
        // In this environment the wizard reports no connection and offers to run again.
        assertTrue(texts().containsAll(listOf("Нашли проблему", "Нет связи — включи мобильный интернет или Wi-Fi", "Ещё раз")))
        click("Отправить отчёт в поддержку")
        val shared = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        // The report goes out through a chooser and names the subscription by its host.
        assertTrue(shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Подписка: localhost"))
    }

    @Test
    fun ipSheetShowsWhatTheServiceSawAndCloses() {
        launch()
        // start records the intent, and building the service from it runs the real start path.
        PwVpnService.start(app, repo.getAllNodes()[0].id)
        val service = Robolectric.buildService(PwVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // "IP скрыт" shows once the connection is up.
        until { texts().contains("IP скрыт") }
        // An echo server that answers with the country "de", a city and an AS label; pw.ipcheck
        // points the IP check at it.
        val echo = IpEchoServer(TestServers.ssl, "de", "Berlin", "AS3320 Telekom")
        System.setProperty("pw.ipcheck", echo.address)
        try {
            click("IP скрыт")
            until { texts().contains("Berlin") }
            // The sheet lists the address the echo saw, the country code in upper case and the AS
            // label.
            assertTrue(texts().containsAll(listOf("IP-адрес", "127.0.0.1", "DE", "AS3320 Telekom", "Проверить ещё раз")))
            // Closing removes the sheet along with its "IP-адрес" heading.
            click("Закрыть")
            assertFalse(texts().contains("IP-адрес"))
        } finally {
            System.clearProperty("pw.ipcheck")
            echo.stop()
            service.destroy()
        }
    }

    @Test
    fun foundSubscriptionLinkIsAddedOnConfirm() {
        val link = server.url("/sub").toString()
        // An app link carrying the URL-encoded subscription address is delivered as the launching
        // intent, so nothing has been added yet.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("alriro://add?url=" + URLEncoder.encode(link, "UTF-8"))))
        assertTrue(texts().containsAll(listOf("Добавить подписку?", link)))
        // "Добавить" is matched after the dialog title, so the confirm button is the one clicked.
        click("Добавить", "Добавить подписку?")
        // Confirming fetches the response queued by launch and closes the offer.
        until { repo.getAllNodes().isNotEmpty() }
        assertEquals(listOf("DE Берлин"), repo.getAllNodes().map { it.name })
        assertFalse(texts().contains("Добавить подписку?"))
    }
}
