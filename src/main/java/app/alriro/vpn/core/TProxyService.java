/*
 * Static bridge to the native hev-socks5-tunnel library: isAvailable tries to load it and records
 * any load error in failure, while the native methods start and stop the tunnel, report whether it
 * runs and return stats as a long array.
 */
package app.alriro.vpn.core;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CacheConfig;
import unnamed.Strings;

public final class TProxyService {

    private static final String CONFIG_NAME = "tun2socks.yaml";

    // Loads the native library once, on first access
    public static final Lazy available = LazyKt.lazy(new CacheConfig(19));
    public static volatile File configFile;

    private static final String LIBRARY = "hev-socks5-tunnel";
    public static String failure;

    private TProxyService() {
    }

    public static boolean isAvailable() {
        return loadLibrary();
    }

    public static final long[] getStats() {
        return TProxyGetStats();
    }

    public static final boolean isRunning() {
        return TProxyIsRunning();
    }

    private static final native long[] TProxyGetStats();

    private static final native boolean TProxyIsRunning();

    /**
     * configPath names the config file and fd is the descriptor handed to the native side.
     */
    public static final native boolean TProxyStartService(String configPath, int fd);

    static final native boolean TProxyStopService();

    /**
     * Every call runs System.loadLibrary again rather than going through the lazy field.
     */
    private static final boolean loadLibrary() {
        try {
            System.loadLibrary(LIBRARY);
            return true;
        } catch (Throwable e) {
            String message = e.getMessage();
            if (message != null) {
                if (Strings.isBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = e.toString();
                }
            } else {
                message = e.toString();
            }
            failure = message;
            return false;
        }
    }
}
