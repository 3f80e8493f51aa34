/*
 * Tests the view models behind the settings screens directly: AppsViewModel for subscriptions and
 * updates, MainViewModel for the active subscription and the theme, and ActionHandler for the
 * update download. An AppServiceServer is made for each test instance and named in the pw.service
 * property at construction, before any view model reads it. until drains the main looper between
 * 20 ms sleeps and fails after 10 s.
 */
package app.alriro.vpn

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AppServiceServer
import unnamed.ActionHandler
import unnamed.AppsViewModel
import unnamed.MainViewModel
import unnamed.PageLoader
import app.alriro.vpn.data.SubscriptionRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = AppServiceServer(TestServers.ssl).also { System.setProperty("pw.service", it.url) }

    @After
    fun stop() {
        System.clearProperty("pw.service")
        service.stop()
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun subscriptionsListFollowsTheActiveOneAndRefreshes() {
        TestServers.freshState()
        val subs = TestServers.https()
        val repo = SubscriptionRepository.getOrCreate(app)
        val urls = listOf("/a", "/b").map { subs.url(it).toString() }
        runBlocking {
            for (url in urls) {
                // One response per add, so each subscription fetches one node.
                subs.enqueue(MockResponse().setBody("vless://id@127.0.0.1:9?type=tcp#DE"))
                repo.add(url)
            }
        }
        val apps = AppsViewModel(app)
        until { apps.state.value.subscriptions.size == 2 }
        // The subscription added last is the active one.
        assertEquals(listOf(false, true), apps.state.value.subscriptions.map { it.isActive })
        MainViewModel(app).selectSubscription(urls[0])
        // A selection made through MainViewModel shows up in AppsViewModel's state, as both read
        // the same repository.
        until { apps.state.value.subscriptions[0].isActive }

        // With the server gone the refresh must fail. Loading is set, PageLoader runs, and it must
        // clear loading and leave a message.
        subs.shutdown()
        apps.state.value = apps.state.value.copy(loading = true)
        runBlocking { PageLoader(apps, null, 10).invoke(this) }
        assertTrue(!apps.state.value.loading && apps.state.value.message != null)
    }

    @Test
    fun chosenSkinIsTheThemeTheActivityReads() {
        val vm = MainViewModel(app)
        vm.setSkin("light")
        vm.setDayNight(true)
        assertEquals("light" to true, vm.themeMode.value)
        // A new MainViewModel reads the same theme, so the choice is stored rather than held in
        // the first instance.
        assertEquals("light" to true, MainViewModel(app).themeMode.value)
    }

    @Test
    fun updateCheckFindsTheNewerReleaseAndInstallsIt() {
        service.release = AppServiceServer.Release(33, "1.0.33", null, ByteArray(0))
        val apps = AppsViewModel(app)
        // Once the check has run, a release with versionCode 33 gives no latest.
        until { apps.state.value.hasUpdate }
        assertNull(apps.state.value.latest)

        // 300 000 counting bytes, compared whole after the install starts.
        val apk = ByteArray(300_000) { it.toByte() }
        service.release = AppServiceServer.Release(34, "1.0.34", "Быстрее подключается", apk)
        apps.refresh()
        until { apps.state.value.latest != null }
        assertEquals("1.0.34" to "Быстрее подключается", apps.state.value.run { latest!!.name to latestText })

        ActionHandler(null, apps, app).handle()
        var installer: Intent? = null
        until { shadowOf(app).nextStartedActivity?.also { installer = it } != null }
        // Progress reads 100% once the download has finished and the installer has started.
        assertEquals("Скачиваем… 100%", apps.state.value.latestText)
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", installer!!.action to installer!!.type)
        // The installer's content Uri yields exactly the served APK bytes.
        assertArrayEquals(apk, app.contentResolver.openInputStream(installer!!.data!!)!!.readBytes())
    }
}
