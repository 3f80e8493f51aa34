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
}
