/*
 * Checks under Robolectric what the application sets up at start and how a crash report travels
 * from disk to the service. The first test reads the default uncaught-exception handler and the
 * pending job. The second writes a report through the handler, then runs the sending task twice
 * against a mock server that the "pw.service" system property points to; the property is cleared
 * in finally so later tests do not inherit it.
 */
package app.alriro.vpn

import android.app.job.JobScheduler
import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CrashHandler
import unnamed.LambdaRunnable
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startInstallsCrashHandlerAndSchedulesHourlyJob() {
        assertTrue(app is PwApp)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
        // getPendingJob returns null when nothing is scheduled under id 4201, so the !! fails the
        // test in that case.
        val job = app.getSystemService(JobScheduler::class.java)!!.getPendingJob(4201)!!
        // 3_600_000 ms is one hour.
        assertEquals(3_600_000L, job.intervalMillis)
        assertTrue(job.isPersisted)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun crashIsRecordedMaskedAndSentUntilAccepted() {
        // The message carries a dotted address so the masking can be checked in the saved JSON.
        CrashHandler(null, app).uncaughtException(Thread.currentThread(), IllegalStateException("no route to 10.1.2.3"))
        val dir = File(app.filesDir, "crash")
        // single() demands exactly one report in the directory; a leftover file from another crash
        // would fail here.
        val report = dir.listFiles()!!.single()
        val json = report.readText()
        assertTrue(json.contains("IllegalStateException: no route to *.*.*.*"))
        assertFalse(json.contains("10.1.2.3"))

        val server = MockWebServer().apply { start() }
        // trimEnd drops the trailing slash of the server URL, so the request path comes out as
        // "/v1/crash".
        System.setProperty("pw.service", server.url("/").toString().trimEnd('/'))
        try {
            server.enqueue(MockResponse().setResponseCode(500))
            LambdaRunnable(20, app).run()
            // After a 500 answer the report stays on disk; only the 200 run below removes it.
            assertTrue(report.exists())
            server.enqueue(MockResponse().setResponseCode(200))
            LambdaRunnable(20, app).run()
            assertFalse(report.exists())
            // The first recorded request is the rejected attempt; the second is the accepted one,
            // whose body must equal the file's JSON.
            server.takeRequest()
            val sent = server.takeRequest()
            assertEquals("/v1/crash", sent.path)
            assertEquals(json, sent.body.readUtf8())
        } finally {
            System.clearProperty("pw.service")
            server.shutdown()
        }
    }
}
