package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import app.alriro.vpn.core.PwVpnService;

/** Network callbacks: 1 follows the underlying networks of the VPN service and probes again when one comes up. */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    private final int kind;
    private final Object owner;

    public NetworkCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 1) {
            ((PwVpnService) owner).startTrafficJob(0L);
        }
    }
}
