/*
 * Uses the settings screen through MainActivity's views against one HTTPS mock server that serves
 * both the release feed and two subscriptions, /a and /b. open points the pw.service property at
 * that server before setting the activity up, then opens Настройки. Each test walks further by
 * tapping labels and reads the results back from Prefs or SubscriptionRepository. tap waits
 * through until for a matching view, because some screens fill in only after network answers.
 */
package app.alriro.vpn

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.alriro.vpn.data.Prefs
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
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
import unnamed.ProfileSpec

/** The settings screen as MainActivity shows it, opened from Home and used through its views. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Getters, so each use asks for the application and a new Prefs and reads what the screen has
     * just written.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = Prefs(app)
    private val server = TestServers.https()
    /**
     * Read on each /v1/release request, so a test can publish a newer release before it checks.
     */
    private var release = """{"versionCode":33,"name":"1.0.33","url":"https://127.0.0.1/a.apk"}"""
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun open() {
        TestServers.freshState()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/v1/release" -> MockResponse().setBody(release)
                "/a", "/b" -> MockResponse().setBody("vless://id@127.0.0.1:9?type=tcp#DE").addHeader("Profile-Title", request.path!!.drop(1))
                    .addHeader("Subscription-Userinfo", "download=1073741824; expire=1893499200")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Set before setup so the activity's service calls reach this server; the trailing slash
        // is trimmed.
        System.setProperty("pw.service", server.url("/").toString().trimEnd('/'))
        controller.setup()
        tap("Настройки")
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.shutdown()
        System.clearProperty("pw.service")
    }

    private fun root(): View = controller.get().window.decorView

    private fun until(done: () -> Boolean) = TestServers.until(seen = { Start.texts(root()) }, done = done)

    /** Clicks the first enabled clickable view that shows the text (or has it as its description). */
    private fun tap(text: String) {
        // Only enabled views with a click listener whose texts include the label match, so a bare
        // label gives way to its clickable row.
        val match = { it: View -> it.isEnabled && it.hasOnClickListeners() && text in Start.texts(it) }
        until { Start.find(root(), match) != null }
        Start.find(root(), match)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first switch after the text. */
    private fun switchAfter(title: String): Switch {
        var seen = false
        // seen latches true at the title and stays so; the first Switch met after it is returned.
        return Start.find(root()) { seen = seen || (it is TextView && it.text == title); seen && it is Switch } as Switch
    }

    @Test
    fun networkSwitchesAndDnsChangeTheirPreferences() {
        // Goes back to Home so that reopening settings reads the preference changed next.
        controller.get().onBackPressedDispatcher.onBackPressed()
        prefs.setBypassAuto(false)
        tap("Настройки")
        tap("Сеть")
        assertFalse(switchAfter("Обход ограничений сети").isChecked)
        assertTrue(switchAfter("Российские сайты напрямую").isChecked)
        switchAfter("Российские сайты напрямую").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.isSmartRouting)
        assertFalse(switchAfter("Российские сайты напрямую").isChecked)

        tap("DNS")
        (Start.find(root()) { it is EditText } as EditText).setText(" 9.9.9.9")
        tap("Сохранить")
        assertEquals("9.9.9.9", prefs.dns)
        assertTrue(Start.texts(root()).contains("9.9.9.9"))
    }

    @Test
    fun appsThroughTheVpnListsTheAppsAndChoosesOne() {
        // Installs a package so the list has an entry to choose.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.example.maps" })
        tap("Сеть")
        tap("Приложения через VPN")
        tap("org.example.maps")
        assertEquals(setOf("org.example.maps"), prefs.tunnelApps)
        assertTrue((Start.find(root()) { it is android.widget.CheckBox } as android.widget.CheckBox).isChecked)
        tap("Только выбранные")
        assertEquals(ProfileSpec.Only, prefs.tunnelMode)
    }

    @Test
    fun subscriptionsStepMakesAnotherOneActive() {
        val repo = SubscriptionRepository.getOrCreate(app)
        val urls = listOf("/a", "/b").map { server.url(it).toString() }
        runBlocking { for (url in urls) repo.add(url) }
        tap("Подписки")
        until { Start.texts(root()).any { it.endsWith(" · активна") } }
        assertTrue(Start.texts(root()).toString(), Start.texts(root()).any { it.startsWith("до 01.01.2030") })
        // b, added last, is the active one.
        assertTrue("b · активна" in Start.texts(root()))
        tap("a")
        until { repo.active.value?.url == urls[0] }
    }

    @Test
    fun rowMenuRemovesTheSubscriptionAfterTheQuestionAndTheNextBecomesActive() {
        val repo = SubscriptionRepository.getOrCreate(app)
        val urls = listOf("/a", "/b").map { server.url(it).toString() }
        runBlocking { for (url in urls) repo.add(url) }
        // Makes a active so the first Меню row acts on it.
        repo.activateSubscription(urls[0])
        tap("Подписки")
        tap("Меню")
        tap("Удалить подписку")
        assertTrue(Start.texts(root()).toString(), "a — 1.0 GB. Вернуть можно той же ссылкой из бота." in Start.texts(root()))
        tap("Отмена")
        // Cancelling the question leaves both subscriptions.
        assertEquals(2, repo.subscriptions.value.size)
        tap("Меню")
        tap("Удалить подписку")
        tap("Удалить")
        assertEquals(listOf(urls[1]), repo.subscriptions.value.map { it.url })
        assertEquals(urls[1], repo.active.value?.url)
        until { "a · активна" !in Start.texts(root()) && "b" in Start.texts(root()) }
    }

    @Test
    fun versionRowChecksForAnUpdate() {
        tap("О приложении")
        until { "Проверить обновления" in Start.texts(root()) }
        // Published after the screen opened, so only the explicit check can find version 34.
        release = """{"versionCode":34,"name":"1.0.34","url":"https://127.0.0.1/a.apk","text":"Быстрее"}"""
        tap("Проверить обновления")
        until { "Обновить до 1.0.34" in Start.texts(root()) }
        // Версия with 1.0.33 remains beside the new release's text.
        assertTrue(Start.texts(root()).containsAll(listOf("Версия", "1.0.33", "Быстрее")))
    }

    @Test
    fun themeCellChangesTheSkinAndTheSwitchFollowsTheTime() {
        tap("Оформление")
        tap("light")
        assertEquals("light", prefs.skin)
        // The chosen cell is marked selected.
        assertTrue(Start.find(root()) { it is TextView && it.text == "light" }!!.isSelected)
        switchAfter("По времени суток").performClick()
        assertTrue(prefs.isDayNight)
    }
}
