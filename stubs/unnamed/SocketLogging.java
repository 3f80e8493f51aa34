package unnamed;

import java.util.logging.Logger;

/** Bare stand-in for Okio's socket helpers (its logger, the Android socket-error check). */
public class SocketLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    public static boolean isAndroidSocketError(AssertionError error) { return false; }
}
