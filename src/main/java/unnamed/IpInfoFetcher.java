package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public abstract class IpInfoFetcher {

    public static final List IP_SERVICES = kl.X(new nw1[]{new nw1("ipinfo.io", "/json"), new nw1("api.ipify.org", "/?format=json")});

    public static String fetchOverProxy(int proxyPort, Credentials credentials, String host, String path) throws IOException {
        Socket tunnel = openSocksTunnel(proxyPort, credentials, host, 443);
        String body;
        try {
            SocketFactory sslSocketFactory = SSLSocketFactory.getDefault();
            Socket layeredSocket = ((SSLSocketFactory) sslSocketFactory).createSocket(tunnel, host, 443, true);
            SSLSocket sslSocket = (SSLSocket) layeredSocket;
            try {
                sslSocket.setSoTimeout(8000);
                sslSocket.startHandshake();
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
                    throw new IllegalStateException("сертификат не от ".concat(host).toString());
                }
                String request = "GET " + path + " HTTP/1.0\r\nHost: " + host + "\r\nUser-Agent: ExampleApp\r\nAccept: application/json\r\nConnection: close\r\n\r\n";
                OutputStream outputStream = sslSocket.getOutputStream();
                byte[] requestBytes = request.getBytes(yx.d);
                outputStream.write(requestBytes);
                sslSocket.getOutputStream().flush();
                // The response is read up to 64 KiB.
                ByteArrayOutputStream responseStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                while (responseStream.size() < 65536) {
                    int read = sslSocket.getInputStream().read(buffer);
                    if (read < 0) {
                        break;
                    }
                    responseStream.write(buffer, 0, read);
                }
                byte[] response = responseStream.toByteArray();
                body = extractHttpBody(response);
            } catch (Throwable e) {
                b7.k(sslSocket, e);
                throw e;
            }
            sslSocket.close();
        } catch (Throwable e) {
            b7.k(tunnel, e);
            throw e;
        }
        tunnel.close();
        return body;
    }

    public static String extractHttpBody(byte[] response) {
        String text = new String(response, yx.a);
        int headerEnd = zp2.T(6, text, "\r\n\r\n", false);
        if (headerEnd <= 0) {
            c.n("ответ без заголовков");
            return null;
        }
        String status = (String) qz.y0(1, zp2.d0(zp2.g0(text, "\r\n", text), new char[]{}, 0, 6));
        if (!j51.l(status, "200")) {
            ErrorReporter.p(z60.m("сайт проверки ответил ", status));
            return null;
        }
        return text.substring(headerEnd + 4);
    }

    public static IpInfo parseIpInfo(String response) {
        h71 json = i71.q(response).d();
        String address = jsonString(json, "");
        if (address == null) {
            c.n("в ответе нет адреса");
            return null;
        }
        if (address.length() > 45) {
            c.n("странный адрес");
            return null;
        }
        // The address may only hold letters, digits, dots and colons.
        int i = 0;
        while (i < address.length()) {
            char ch = address.charAt(i);
            if (Character.isLetterOrDigit(ch) || ch == '.' || ch == ':') {
                i++;
            } else {
                c.n("странный адрес");
                return null;
            }
        }
        // The country is kept only as a two-letter code.
        String country = jsonString(json, "country");
        String countryCode = null;
        if (country != null) {
            String upperCase = country.toUpperCase(Locale.ROOT);
            if (upperCase.length() == 2) {
                countryCode = upperCase;
                int j = 0;
                while (j < upperCase.length()) {
                    if (!Character.isLetter(upperCase.charAt(j))) {
                        countryCode = null;
                        break;
                    }
                    j++;
                }
            }
        }
        String city = jsonString(json, "city");
        String shortCity = city != null ? zp2.i0(60, city) : null;
        String org = jsonString(json, "org");
        String shortOrg = org != null ? zp2.i0(80, org) : null;
        return new IpInfo(address, countryCode, shortCity, shortOrg);
    }

    public static final String jsonString(h71 json, String key) {
        d71 element = json.k(key);
        if (element != null) {
            if (!(element instanceof j71)) {
                element = null;
            }
            if (element != null) {
                String value = element.f();
                if (value != null) {
                    String trimmed = zp2.j0(value).toString();
                    if (trimmed != null && trimmed.length() > 0) {
                        return trimmed;
                    }
                }
            }
        }
        return null;
    }

    public static Socket openSocksTunnel(int proxyPort, Credentials credentials, String host, int port) throws IOException {
        Socket socket = new Socket();
        try {
            int addressLength = 4;
            socket.connect(new InetSocketAddress(InetAddress.getByAddress(new byte[]{}), proxyPort), 8000);
            socket.setSoTimeout(8000);
            OutputStream outputStream = socket.getOutputStream();
            DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
            // SOCKS5 greeting; the proxy has to pick username/password authentication.
            outputStream.write(new byte[]{});
            outputStream.flush();
            if (dataInputStream.readUnsignedByte() != 5 || dataInputStream.readUnsignedByte() != 2) {
                throw new IllegalStateException("SOCKS: нет входа по паролю");
            }
            String username = credentials.username;
            Charset charset = yx.a;
            byte[] usernameBytes = username.getBytes(charset);
            byte[] passwordBytes = credentials.password.getBytes(charset);
            byte[] authRequest = uf.r0(uf.r0(uf.r0(new byte[]{1, (byte) usernameBytes.length}, usernameBytes), new byte[]{(byte) passwordBytes.length}), passwordBytes);
            outputStream.write(authRequest);
            outputStream.flush();
            if (dataInputStream.readUnsignedByte() != 1 || dataInputStream.readUnsignedByte() != 0) {
                throw new IllegalStateException("SOCKS: пароль не принят");
            }
            // CONNECT request for host and port.
            byte[] hostBytes = host.getBytes(yx.d);
            outputStream.write(uf.r0(uf.r0(new byte[]{}, hostBytes), new byte[]{(byte) (port >> 8), (byte) port}));
            outputStream.flush();
            if (dataInputStream.readUnsignedByte() != 5) {
                throw new IllegalStateException("SOCKS: не тот ответ");
            }
            int reply = dataInputStream.readUnsignedByte();
            if (reply != 0) {
                throw new IllegalStateException(("SOCKS: нода не открыла соединение (" + reply + ")").toString());
            }
            dataInputStream.readUnsignedByte();
            // The bound address is skipped; its length depends on the address type.
            int addressType = dataInputStream.readUnsignedByte();
            if (addressType != 1) {
                if (addressType == 3) {
                    addressLength = dataInputStream.readUnsignedByte();
                } else if (addressType == 4) {
                    addressLength = 16;
                } else {
                    throw new IllegalStateException("SOCKS: не тот адрес в ответе");
                }
            }
            dataInputStream.readFully(new byte[addressLength + 2]);
            return socket;
        } catch (Throwable th) {
            try {
                socket.close();
            } catch (Throwable ignored) {
            }
            throw th;
        }
    }
}
