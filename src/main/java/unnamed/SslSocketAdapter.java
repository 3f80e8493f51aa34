/*
 * Contract for checking whether an SSLSocket is supported and for obtaining a dn2 for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean isSupported(SSLSocket sslSocket);

    dn2 getSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
