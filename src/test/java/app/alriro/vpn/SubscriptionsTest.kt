/*
 * Exercises SubscriptionRepository against two local HTTPS MockWebServers: a primary, and a mirror
 * whose address the primary advertises in a Pw-Mirrors header. subscription builds a response with
 * the usage, title, support, web page, announce, mirror, bypass and report headers, with the title
 * and announce prefixed base64. The tests cover adding and parsing, refresh with failover and
 * error messages, and selection, renaming and removal. The last test checks the expiry reminder
 * that ReminderJob posts.
 */
package app.alriro.vpn

import android.app.NotificationManager
import android.app.job.JobParameters
import app.alriro.vpn.core.ReminderJob
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestServers.https()
    private val mirror = TestServers.https()

    @After
    fun stop() {
        server.shutdown()
        mirror.shutdown()
    }

    private fun b64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    /**
     * Three schemes; the ss user part is base64 of method:password, and hy2 is expected back under
     * the protocol id hysteria2.
     */
    private val links = listOf(
        "vless://id@de.example:443?type=ws&security=tls#DE Франкфурт",
        "ss://${b64("aes-128-gcm:pw")}@nl.example:8388#NL",
        "hy2://pw@fi.example:443?sni=fi.example#FI",
    )

    /**
     * The default expiry is a Unix time in seconds; the reminder test passes one two days ahead.
     */
    private fun subscription(body: String, expireSec: Long = 1_900_000_000L) = MockResponse().setBody(body)
        .addHeader("Subscription-Userinfo", "upload=100; download=200; total=1000; expire=$expireSec")
        .addHeader("Profile-Title", "base64:" + b64("Мой VPN"))
        .addHeader("Support-Url", "https://support.example/chat")
        .addHeader("Profile-Web-Page-Url", "https://web.example/")
        .addHeader("Announce", "base64:" + b64("Новые  локации"))
        .addHeader("Pw-Mirrors", "127.0.0.1:${mirror.port}")
        .addHeader("Pw-Bypass-Hosts", "fi.example:443")
        .addHeader("routing", "rules-v1")
        .addHeader("X-Tunnel-Report", "https://report.example/v")

    @Test
    fun addFetchesParsesAndStores() = runBlocking {
        // The body is the links base64-encoded as one block; the refresh test serves them as plain
        // lines instead.
        server.enqueue(subscription(b64(links.joinToString("\n"))))
        val repo = SubscriptionRepository(app)
        val url = server.url("/sub/abc").toString()
        // The URL sits inside surrounding text, and add is expected to pick it out and report one
        // updated subscription, with the first error as the failure message.
        val added = repo.add("Твоя подписка: $url")
        assertEquals(added.firstError, 1, added.updated)

        val request = server.takeRequest()
        assertTrue(request.getHeader("X-HWID")!!.isNotEmpty())
        assertEquals("Android", request.getHeader("X-Device-OS"))
        assertEquals("ExampleVpn/1.0.33", request.getHeader("User-Agent"))
        val sub = repo.active.value!!
        assertEquals(listOf("vless", "ss", "hysteria2"), sub.nodes.map { it.protocol.id })
        assertEquals("DE Франкфурт", sub.nodes[0].name)
        assertEquals("ws", sub.nodes[0].params["type"])
        // Only the hy2 node's host and port, fi.example:443, match the Pw-Bypass-Hosts header.
        assertEquals(listOf(false, false, true), sub.nodes.map { it.isBypass })
        assertEquals("Мой VPN", sub.title)
        // used is upload plus download: 100 + 200 = 300.
        assertEquals(listOf(300L, 1000L, 1_900_000_000L), listOf(sub.userInfo.used, sub.userInfo.total, sub.userInfo.expireAt))
        assertEquals("https://support.example/chat", sub.supportUrl)
        assertEquals("https://web.example/", sub.webPageUrl)
        assertEquals("https://report.example/v", sub.reportUrl)
        // The double space in the announce header is expected to collapse to one.
        assertEquals("Новые локации", sub.announce)
        assertEquals(listOf("127.0.0.1:${mirror.port}"), sub.mirrors)
        assertEquals(sub.nodes[0].id, repo.selectedNodeId.value)
        // A second instance reading the same storage sees the same nodes, so they were persisted.
        assertEquals(sub.nodes, SubscriptionRepository(app).active.value!!.nodes)
    }

    @Test
    fun refreshReplacesNodesFallsOverToMirrorAndReportsErrors() = runBlocking {
        server.enqueue(subscription(links.joinToString("\n")))
        val repo = SubscriptionRepository(app)
        val url = server.url("/sub/abc?t=1").toString()
        repo.add(url)

        // The primary fails with 503, so the refresh goes to the mirror, which must see the same
        // path and query.
        server.enqueue(MockResponse().setResponseCode(503))
        mirror.enqueue(subscription(links[0]))
        assertEquals(1, repo.refresh().updated)
        assertEquals("/sub/abc?t=1", mirror.takeRequest().path)
        assertEquals(1, repo.active.value!!.nodes.size)

        server.enqueue(MockResponse().setResponseCode(404))
        val http = repo.refresh()
        assertEquals(1, http.failed)
        assertEquals("Сервер подписки ответил 404", http.firstError)

        server.enqueue(subscription(""))
        assertEquals("Сервер вернул пустую подписку — проверь ссылку или срок подписки", repo.refresh().firstError)
        // An empty body counts as an error and keeps the one node from before.
        assertEquals(1, repo.active.value!!.nodes.size)

        server.enqueue(MockResponse().setResponseCode(404))
        // An add whose fetch fails with 404 stores nothing.
        repo.add(server.url("/other").toString())
        assertEquals(1, repo.subscriptions.value.size)
    }

    @Test
    fun selectRenameAndRemove() = runBlocking {
        server.enqueue(subscription(links[0]))
        server.enqueue(subscription(links[1] + "\n" + links[2]))
        val repo = SubscriptionRepository(app)
        val first = server.url("/a").toString()
        val second = server.url("/b").toString()
        repo.add(first)
        repo.add(second)
        // The most recently added subscription becomes the active one.
        assertEquals(second, repo.active.value!!.url)

        repo.activateSubscription(first)
        assertEquals(first, repo.active.value!!.url)
        // getAllNodes spans both subscriptions: one node from /a plus two from /b.
        assertEquals(4 - 1, repo.getAllNodes().size)
        val node = repo.getAllNodes().last()
        repo.selectNode(node.id)
        assertEquals(node, repo.findNode(SubscriptionRepository(app).selectedNodeId.value))

        // Trimmed, then cut: 50 letters become 40.
        repo.renameSubscription(first, "  " + "Д".repeat(50) + " ")
        assertEquals(40, repo.active.value!!.customName.length)
        // A blank name clears the custom name back to null.
        repo.renameSubscription(first, " ")
        assertNull(repo.active.value!!.customName)

        // Removing the active subscription leaves the other one active.
        repo.removeSubscription(first)
        assertEquals(listOf(second), repo.subscriptions.value.map { it.url })
        assertEquals(second, repo.active.value!!.url)
    }

    @Test
    fun expiryReminderIsPostedOncePerKey() {
        server.enqueue(subscription(links[0], expireSec = System.currentTimeMillis() / 1000 + 2 * 86_400))
        // Resets the singleton and the stored file, so getOrCreate builds a repository holding
        // only this subscription.
        TestServers.freshState()
        runBlocking { SubscriptionRepository.getOrCreate(app).add(server.url("/soon").toString()) }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The job runs twice, and each run is awaited for up to ten seconds. The count of
        // reminder-channel notifications stays at one, so the second run posts nothing new.
        repeat(2) {
            val job = Robolectric.buildService(ReminderJob::class.java).create().get()
            val params = org.robolectric.util.ReflectionHelpers.callConstructor(JobParameters::class.java)
            job.onStartJob(params)
            val deadline = System.currentTimeMillis() + 10_000
            while (!shadowOf(job).isJobFinished && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(1, notifications.allNotifications.count { it.channelId == "pw.reminders" })
        }
        val text = notifications.allNotifications.first { it.channelId == "pw.reminders" }.extras.getString("android.text")!!
        // An expiry 2 × 86,400 s ahead yields a text opening with a count of 2 days.
        assertTrue(text.startsWith("Подписка закончится через 2 дн."))
    }
}
