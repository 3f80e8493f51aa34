package unnamed;

import app.alriro.vpn.core.TProxyService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the hev-socks5-tunnel natives of TProxyService under Robolectric: start, stop and stats keep state. */
@Implements(TProxyService.class)
public class TProxyNativesShadow {
    /** The config and the descriptor of the running tunnel. */
    public static volatile String configPath;
    public static volatile int tunFd = -1;
    private static volatile boolean running;

    @Implementation
    protected static boolean loadLibrary() {
        return true;
    }

    @Implementation
    protected static synchronized boolean TProxyStartService(String path, int fd) {
        if (running) {
            return false;
        }
        configPath = path;
        tunFd = fd;
        running = true;
        return true;
    }

    @Implementation
    protected static synchronized boolean TProxyStopService() {
        running = false;
        tunFd = -1;
        return true;
    }

    @Implementation
    protected static boolean TProxyIsRunning() {
        return running;
    }

    @Implementation
    protected static long[] TProxyGetStats() {
        return new long[]{0L, 0L, 0L, 0L};
    }
}
