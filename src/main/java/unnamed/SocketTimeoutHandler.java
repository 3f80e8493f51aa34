/*
 * Timeout that closes its socket when the timeout fires and logs any close failure as a warning.
 * It also builds SocketTimeoutException values with an optional cause.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends Timeout {
    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void onTimeout() {
        Socket n = this.socket;
        try {
            n.close();
        } catch (Exception e1) {
            SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + n, e1);
        } catch (AssertionError e2) {
            if (!SocketLogging.isAndroidSocketError(e2)) {
                throw e2;
            }
            SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + n, e2);
        }
    }

    public final IOException createTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // With a null cause, the exception carries the message "timeout" and no cause.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
