/*
 * Drives MainActivity under Robolectric against an HTTPS mock server whose dispatcher answers
 * every subscription path with one node and profile headers. Each test first calls subscribe,
 * which installs the dispatcher, adds the subscriptions through the shared repository and only
 * then sets the activity up, so the screens start with that data. tap finds a view by its text,
 * clicks it and drains the main looper, so the texts asserted next reflect the click.
 */
package app.alriro.vpn

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The profile screen and the subscriptions sheet, used through MainActivity's views. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = TestServers.https()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * Expiry in seconds: 4 days plus 600 s from now. The profile is expected to show this as 5
     * days, so a partial day counts as a whole one.
     */
    private val expire = System.currentTimeMillis() / 1000 + 4 * 86_400 + 600

    @Before
    fun fresh() = TestServers.freshState()

    @After
    fun stop() {
        // Tears down the activity that subscribe set up; every test calls subscribe first.
        controller.pause().stop().destroy()
        server.shutdown()
    }

    private fun root(): View = controller.get().window.decorView

    /** Taps the view that shows text (or describes itself so), or the clickable it sits in. */
    private fun tap(text: String) {
        var v = Start.find(root()) { (it as? TextView)?.text?.toString() == text || it.contentDescription == text }!!
        // Climbs from the matched view to the nearest ancestor with a click listener, since a
        // label usually sits inside the clickable row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Subscriptions at /<title>, each titled so, with one node, the renew link and its traffic. */
    private fun subscribe(vararg titles: String): SubscriptionRepository {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
                .setBody("vless://${request.path!!.length}-uuid@127.0.0.1:9?type=tcp#DE").addHeader("Profile-Title", request.path!!.drop(1))
                .addHeader("Profile-Web-Page-Url", "https://pay.example/renew")
                .addHeader("Subscription-Userinfo", "upload=0; download=1073741824; total=10737418240; expire=$expire")
        }
        val repo = SubscriptionRepository.getOrCreate(RuntimeEnvironment.getApplication())
        runBlocking { titles.forEach { repo.add(server.url("/$it").toString()) } }
        // Runs only after the adds, so the activity reads the stored subscriptions when it starts.
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return repo
    }

    @Test
    fun profileShowsTheSubscriptionAndRenewOpensItsLink() {
        subscribe("Family")
        tap("5 дней")
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(Date(expire * 1000))
        val texts = Start.texts(root())
        assertTrue(texts.toString(), texts.containsAll(listOf("F", "Family", "до $date", "1.0 GB из 10.0 GB", "5 дней")))
        tap("Продлить подписку")
        val intent = shadowOf(controller.get()).nextStartedActivity
        // The renew button starts a VIEW intent on the link from the Profile-Web-Page-Url header.
        assertEquals(Intent.ACTION_VIEW to "https://pay.example/renew", intent.action to intent.dataString)
        tap("Назад")
        assertFalse(Start.texts(root()).contains("Продлить подписку"))
    }

    @Test
    fun subscriptionsSheetRenamesOneAndSwitchesTheActiveOne() {
        val repo = subscribe("Family", "Work")
        tap("▾")
        (Start.find(root()) { it is EditText && it.text.toString() == "Work" } as EditText).setText("Office")
        shadowOf(Looper.getMainLooper()).idle()
        val field = Start.find(root()) { it is EditText && it.text.toString() == "Office" }!!
        (field.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(field) + 1) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Work, added last, is the active one and now shows its new name.
        assertTrue(Start.texts(root()).contains("Office · активна"))

        tap("Family")
        assertEquals(server.url("/Family").toString(), repo.active.value!!.url)
        // Only the renamed subscription carries a custom name, and the list keeps the order of the
        // adds.
        assertEquals(listOf(null, "Office"), repo.subscriptions.value.map { it.customName })
        assertFalse(Start.texts(root()).contains("Закрыть"))
    }
}
