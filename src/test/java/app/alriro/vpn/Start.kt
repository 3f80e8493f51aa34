package app.alriro.vpn

import android.app.job.JobScheduler
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric (README): Robolectric creates the application as Android does.
 * Until MainActivity is in the build, this prints what PwApp.onCreate set up.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        val job = app.getSystemService(JobScheduler::class.java)?.getPendingJob(4201)
        println("Application started: ${app.javaClass.name}")
        println("Crash handler: ${Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name}")
        println("Reminder job ${job?.id}: every ${job?.intervalMillis} ms, ${job?.service?.className}")
    }
}
