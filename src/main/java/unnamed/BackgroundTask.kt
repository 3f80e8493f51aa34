package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The activity content's effects: kind 7 asks once for the notification permission (Android 13 and later) through
 * the launcher; kind 8 follows the screen for the apps view model: it reads the settings again, so the settings page
 * shows what another screen changed (the ticker's mobile entry, the fix wizard).
 */
class BackgroundTask(private val first: Any?, private val second: Any?, unused: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 7 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val context = first as Context
            if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                (second as uh1).a(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        if (kind == 8) (first as AppsViewModel).readPrefs()
        return Unit
    }
}
