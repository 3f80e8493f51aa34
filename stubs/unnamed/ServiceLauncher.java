package unnamed;

import android.content.Context;

import app.alriro.vpn.core.PwVpnService;

/** Stand-in for an R8-merged helper class: the VPN starters hand on to PwVpnService's. */
public class ServiceLauncher {

    public static void start(Context context, String nodeId) {
        PwVpnService.start(context, nodeId);
    }

    public static void stop(Context context) {
        PwVpnService.stop(context);
    }

    public static String sha256Hex(byte[] bytes) {
        try {
            return toHex(java.security.MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        return java.util.HexFormat.of().formatHex(bytes);
    }

    // The sheets over the screens (issue 12): their bodies (SwitchingComposable kind 5, SubscriptionContent, PingListContent)
    // are not in the build yet, and the others have none; they draw nothing.
    public static void addDialog(ClickHandler onClose, ContinuationMarker onText, ClickHandler onScan, vs0 composer, int changed) {}
    public static void helpDialog(CacheState state, ClickHandler onClose, ClickHandler onFix, ClickHandler onSupport, ClickHandler onDone, ClickHandler onReport, vs0 composer, int changed) {}
    public static void locationsDialog(CacheState state, ClickHandler onClose, ContinuationMarker onSelect, ContinuationMarker onFavorite, ClickHandler onRefresh, vs0 composer, int changed) {}
    public static void ipDialog(CheckState info, ClickHandler onClose, ClickHandler onCheck, vs0 composer, int changed) {}
    public static void tvConfirmDialog(String code, ContinuationMarker onConfirm, vs0 composer, int changed) {}
    public static void subscriptionsDialog(java.util.List subscriptions, ClickHandler onClose, ContinuationMarker onSelect, sr0 onRename, vs0 composer, int changed) {}
    public static void addConfirmDialog(String link, ContinuationMarker onConfirm, vs0 composer, int changed) {}
}
