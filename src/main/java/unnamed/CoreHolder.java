package unnamed;

import libv2ray.CoreController;

/** The running Xray core of the VPN session, or null. */
public final class CoreHolder {
    public static volatile CoreController controller;

    private CoreHolder() {
    }
}
