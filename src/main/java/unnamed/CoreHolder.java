package unnamed;

import libv2ray.CoreController;

/** The running Xray core of the VPN session, or null. */
public final class CoreHolder {
    public static volatile CoreController controller;

    /** The port and account of the core's SOCKS inbound in this session. */
    public static volatile int socksPort;
    public static volatile Credentials credentials;

    private CoreHolder() {
    }
}
