/*
 * Runs reminder work as a scheduled Android job: onStartJob opens a fresh coroutine scope and
 * launches ReminderJobWork in it with this service and the job parameters, while onStopJob cancels
 * that scope and clears the shared field.
 */
package app.alriro.vpn.core;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Constants;
import unnamed.Coroutines;
import unnamed.Equality;
import unnamed.ReminderJobWork;
import unnamed.SurfaceSetter;

public final class ReminderJob extends JobService {

    public static final int $stable = 0;

    public CoroutineScope scope;

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        // Throws on a null argument.
        jobParameters.getClass();
        scope = Coroutines.createScope(Equality.plus(SurfaceSetter.dispatcher(), Constants.DEFAULT_CONFIG));
        Coroutines.launch(scope, null, null, new ReminderJobWork(this, jobParameters, null), 3);
        // True tells the system the job keeps running after this returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        jobParameters.getClass();
        CoroutineScope s = scope;
        if (s != null) {
            Coroutines.cancel(s, null);
        }
        scope = null;
        return true;
    }
}
