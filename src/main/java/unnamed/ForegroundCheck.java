/*
 * Asks ActivityManager for the device's running app processes and answers true when a process
 * named exactly as the package has foreground importance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Whether one of the app's processes is in the foreground. */
public final class ForegroundCheck {

    private ForegroundCheck() {
    }

    public static boolean isInForeground(Context context) {
        ActivityManager am = context.getSystemService(ActivityManager.class);
        // A missing service or a null process list both count as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A secondary process named like "package:suffix" does not match the package name.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
