/*
 * Runs process-wide start-up once per application process. It records the application context for
 * crash reporting and installs a crash handler in front of the previous default. It also raises
 * the HTTP connection pool limit and starts a background thread named pw-crash-send. Then it makes
 * sure the hourly ReminderJob is scheduled and launches a coroutine on a new MainScope.
 */
package app.alriro.vpn;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import app.alriro.vpn.core.ReminderJob;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.LambdaRunnable;
import unnamed.Coroutines;
import unnamed.SuspendLambda;
import unnamed.CrashHandler;
import unnamed.CrashReporter;

public final class PwApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        CrashReporter.appContext = getApplicationContext();
        // The previous default handler is read before the new one is installed, so it is handed to
        // CrashHandler rather than lost.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previousHandler, this));
        try {
            // setProperty can throw a SecurityException; ignoring it lets start-up go on with the
            // default pool size.
            System.setProperty("http.maxConnections", "64");
        } catch (Throwable ignored) {
        }
        new Thread(new LambdaRunnable(20, this), "pw-crash-send").start();
        JobScheduler scheduler = getSystemService(JobScheduler.class);
        if (scheduler != null) {
            JobInfo info = scheduler.getPendingJob(4201);
            // Schedule the hourly reminder only when it is missing or has another interval
            if (info == null || info.getIntervalMillis() != 3600000L) {
                // The job id 4201 must match the id passed to getPendingJob above, or a new copy
                // would be scheduled on every start.
                JobInfo.Builder periodic = new JobInfo.Builder(4201, new ComponentName(this, ReminderJob.class)).setPeriodic(3600000L);
                info = periodic.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPersisted(true).build();
                try {
                    // schedule can throw, for example when a persisted job lacks the
                    // boot-completed permission. The failure is ignored, and the pending-job check
                    // runs again on the next start.
                    scheduler.schedule(info);
                } catch (Throwable ignored) {
                }
            }
        }
        Coroutines.launch(CoroutineScopeKt.MainScope(), null, null, new SuspendLambda(this, null, 21), 3);
    }
}
