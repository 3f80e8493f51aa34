package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Uncaught-exception handler: records the crash through CrashReporter, then hands the exception
 * on to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private final Context context;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, Context context) {
        this.previous = previous;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            CrashReporter.reportCrash(context, "crash", error.getClass().getName(), error.getMessage(), Log.getStackTraceString(error));
        } catch (Throwable ignored) {
            // A report that can't be written must not hide the crash itself.
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
