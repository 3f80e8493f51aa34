/*
 * Checks MainActivity's add-subscription sheet under Robolectric. Views are found through
 * Start.find and Start.texts and clicked, with the main looper idled after each click. One test
 * closes the sheet without adding anything. The other pastes a MockWebServer link from the
 * clipboard and polls the repository until the served node appears.
 */
package app.alriro.vpn

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.alriro.vpn.data.SubscriptionRepository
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

/** The sheets drawn over the screens, used through MainActivity's views. */
@RunWith(RobolectricTestRunner::class)
class SheetsTest {
    private val server = TestServers.https()
    /**
     * Built but not set up; each test calls setup itself, so the reset in fresh runs before the
     * activity is created.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun fresh() = TestServers.freshState()

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.shutdown()
    }

    private fun root(): View = controller.get().window.decorView

    /**
     * Null when no Button carries exactly this text, which the tests use to tell that a sheet has
     * closed.
     */
    private fun button(text: String) = Start.find(root()) { it is Button && it.text == text } as Button?

    private fun click(text: String) {
        button(text)!!.performClick()
        // Runs the work the click posted to the main thread before the test looks at the views
        // again.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addSheetClosesWithoutAdding() {
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        click("Добавить подписку")
        // The close control is not a Button, so it is matched by having a click listener and the
        // text somewhere in its subtree.
        Start.find(root()) { it.hasOnClickListeners() && "Закрыть" in Start.texts(it) }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, button("Вставить"))
    }

    @Test
    fun addSheetPastesTheLinkAndImportsTheSubscription() {
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        click("Добавить подписку")
        assertTrue(Start.texts(root()).contains("Ссылку даёт бот после оплаты. Она начинается с https://"))
        assertFalse(button("Добавить")!!.isEnabled)

        server.enqueue(MockResponse().setBody("vless://0b6f-uuid@127.0.0.1:9?type=tcp#DE Берлин"))
        val link = server.url("/sub").toString()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        // Leading spaces and a trailing newline surround the link; the field is expected to hold
        // it trimmed.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "  $link\n"))
        click("Вставить")
        assertEquals(link, (Start.find(root()) { it is android.widget.EditText } as TextView).text.toString())
        click("Добавить")
        val repo = SubscriptionRepository.getOrCreate(RuntimeEnvironment.getApplication())
        // Polls up to 100 times 50 ms, about 5 s, idling the looper between checks so posted
        // main-thread work can run.
        for (i in 0 until 100) {
            if (repo.getAllNodes().isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("DE Берлин"), repo.getAllNodes().map { it.name })
        // The Add button being gone shows the sheet closed after a successful import.
        assertEquals(null, button("Добавить"))
    }
}
