package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.net.VpnService;

/** API-level helpers of the VPN service. */
public final class ForegroundServiceHelper {

    private ForegroundServiceHelper() {
    }

    /** API 29: the tunnel is not metered by itself; the underlying network decides. */
    public static void setUnmetered(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    /** API 34: a foreground service names its type; a VPN is system-exempted. */
    public static void startForegroundCompat(Service service, Notification notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }
}
