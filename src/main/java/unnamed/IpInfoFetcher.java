package unnamed;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class IpInfoFetcher {

    /**
     * Each pair is (host, path); with pw.ipcheck unset, every host is reached on port 443.
     */
    public static final List IP_SERVICES = CollectionsKt.listOf(new Pair[]{new Pair("ipinfo.io", "/json"), new Pair("api.ipify.org", "/?format=json")});

    /** The IP services to ask: the code's, or the one that the pw.ipcheck setting ("host:port") points at. */
    public static List services() {
        String setting = System.getProperty("pw.ipcheck");
        // The host is the text before the last colon, or the whole setting when there is no colon,
        // and the path is always /json; for "localhost:8443" the list is just ("localhost",
        // "/json").
        return setting == null ? IP_SERVICES : CollectionsKt.listOf(new Pair(StringsKt.substringBeforeLast(setting, ':', setting), "/json"));
    }

    static int servicePort() {
        String setting = System.getProperty("pw.ipcheck");
        // The port is the text after the last colon, or 443 when the setting has no colon:
        // "localhost:8443" gives 8443 and "localhost" gives 443, while a non-numeric tail makes
        // parseInt throw NumberFormatException.
        return setting == null ? 443 : Integer.parseInt(StringsKt.substringAfterLast(setting, ':', "443"));
    }

    /**
     * The tunnel goes to servicePort() on host, and the result is whatever extractHttpBody makes
     * of the raw response, so it can be null; the sockets are closed on success and on failure.
     */
    public static String fetchOverProxy(int proxyPort, Credentials credentials, String host, String path) throws IOException {
        Socket tunnel = openSocksTunnel(proxyPort, credentials, host, servicePort());
        String body;
        try {
            // The layered socket runs over the already connected tunnel, so the 443 here does not
            // choose where the bytes go; with autoClose true, closing sslSocket also closes the
            // tunnel.
            SSLSocket sslSocket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(tunnel, host, 443, true);
            try {
                // The 8-second timeout covers the handshake and every read, so a stalled peer ends
                // in SocketTimeoutException rather than a hang.
                sslSocket.setSoTimeout(8000);
                sslSocket.startHandshake();
                // The handshake checks the certificate chain but not the name in it; the default
                // HostnameVerifier adds that check, so a valid certificate issued for another host
                // is rejected.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
                    throw new IllegalStateException("сертификат не от ".concat(host));
                }
                // HTTP/1.0 with Connection: close makes the server end the stream after one
                // response, which is what ends the read loop, and an HTTP/1.0 request gets no
                // chunked framing in the body.
                String request = "GET " + path + " HTTP/1.0\r\nHost: " + host + "\r\nUser-Agent: ExampleApp\r\nAccept: application/json\r\nConnection: close\r\n\r\n";
                sslSocket.getOutputStream().write(request.getBytes(Charsets.UTF_8));
                sslSocket.getOutputStream().flush();
                // The response is read up to 64 KiB.
                ByteArrayOutputStream responseStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // The limit is checked before each read, so the total can pass 65536 by up to one
                // buffer, at most 69631 bytes.
                while (responseStream.size() < 65536) {
                    int read = sslSocket.getInputStream().read(buffer);
                    if (read < 0) {
                        break;
                    }
                    responseStream.write(buffer, 0, read);
                }
                body = extractHttpBody(responseStream.toByteArray());
            } catch (Throwable e) {
                // closeFinally closes the socket while keeping e as the primary error, adding any
                // failure from close as suppressed, and then e is rethrown.
                CloseableKt.closeFinally(sslSocket, e);
                throw e;
            }
            sslSocket.close();
        } catch (Throwable e) {
            CloseableKt.closeFinally(tunnel, e);
            throw e;
        }
        tunnel.close();
        return body;
    }

    public static String extractHttpBody(byte[] response) {
        String text = new String(response, Charsets.UTF_8);
        // The search runs on the decoded text, so headerEnd is a char index; 0 or -1 means there
        // is no header block before the blank line.
        int headerEnd = StringUtils.indexOfText(6, text, "\r\n\r\n", false);
        if (headerEnd <= 0) {
            ErrorReporter.report("ответ без заголовков");
            return null;
        }
        // The status is the second space-separated token of the first line: "HTTP/1.1 200 OK"
        // gives "200", and getOrNull covers a first line with only one token.
        String status = (String) CollectionUtils.getOrNull(1, StringUtils.split(StringsKt.substringBefore(text, "\r\n", text), new char[]{' '}, 0, 6));
        // A status that fails the j51.l check against "200" is passed to ErrorReporter.fail and
        // gives null.
        if (!j51.l(status, "200")) {
            ErrorReporter.fail(status, "сайт проверки ответил ");
            return null;
        }
        // Adding 4 skips the "\r\n\r\n" itself, so the body starts at its first character.
        return text.substring(headerEnd + 4);
    }

    /**
     * Malformed JSON makes JsonParser throw, and a top level that is not an object makes
     * getAsJsonObject throw IllegalStateException; only a missing or malformed address is reported
     * and gives null.
     */
    public static IpInfo parseIpInfo(String response) {
        JsonObject json = JsonParser.parseString(response).getAsJsonObject();
        String address = jsonString(json, "ip");
        if (address == null) {
            ErrorReporter.report("в ответе нет адреса");
            return null;
        }
        // 45 characters is the longest textual IPv6 address, which is one with an embedded IPv4
        // tail.
        if (address.length() > 45) {
            ErrorReporter.report("странный адрес");
            return null;
        }
        // The address may only hold letters, digits, dots and colons.
        int i = 0;
        while (i < address.length()) {
            char ch = address.charAt(i);
            // isLetterOrDigit accepts any Unicode letter or digit, not only hex digits, so both
            // "fe80::1" and "abc" pass.
            if (Character.isLetterOrDigit(ch) || ch == '.' || ch == ':') {
                i++;
            } else {
                ErrorReporter.report("странный адрес");
                return null;
            }
        }
        // The country is kept only as a two-letter code.
        String country = jsonString(json, "country");
        String countryCode = null;
        if (country != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so "i"
            // becomes "I" even under Turkish rules.
            String upperCase = country.toUpperCase(Locale.ROOT);
            // "us" becomes "US", while "USA" or "U1" leave countryCode null, because the inner
            // loop clears it at the first non-letter.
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
        String shortCity = city != null ? StringUtils.take(60, city) : null;
        String org = jsonString(json, "org");
        String shortOrg = org != null ? StringUtils.take(80, org) : null;
        return new IpInfo(address, countryCode, shortCity, shortOrg);
    }

    /**
     * Returns the trimmed text of a primitive value, or null for a missing key, a JSON null, an
     * object, an array, or text that is empty after trimming; a number comes back as its text, so
     * {"ip": 1} gives "1".
     */
    public static final String jsonString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element != null) {
            if (!(element instanceof JsonPrimitive)) {
                element = null;
            }
            if (element != null) {
                String value = element.getAsString();
                if (value != null) {
                    String trimmed = StringUtils.trim(value).toString();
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
            // Four bytes is the bound-address length for address type 1 (IPv4); the other address
            // types replace it below.
            int addressLength = 4;
            socket.connect(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), proxyPort), 8000);
            socket.setSoTimeout(8000);
            OutputStream outputStream = socket.getOutputStream();
            DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
            // SOCKS5 greeting; the proxy has to pick username/password authentication.
            outputStream.write(new byte[]{5, 1, 2});
            outputStream.flush();
            // The reply is version 5 followed by the chosen method; anything but method 2,
            // including a refusal, fails here.
            if (dataInputStream.readUnsignedByte() != 5 || dataInputStream.readUnsignedByte() != 2) {
                throw new IllegalStateException("SOCKS: нет входа по паролю");
            }
            byte[] usernameBytes = credentials.username.getBytes(Charsets.UTF_8);
            byte[] passwordBytes = credentials.password.getBytes(Charsets.UTF_8);
            // The login request is version 1, username length, username, password length,
            // password; each length is a single byte, so it covers 0 to 255 bytes.
            outputStream.write(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(new byte[]{1, (byte) usernameBytes.length}, usernameBytes), new byte[]{(byte) passwordBytes.length}), passwordBytes));
            outputStream.flush();
            // Version 1 with status 0 is the only login reply accepted.
            if (dataInputStream.readUnsignedByte() != 1 || dataInputStream.readUnsignedByte() != 0) {
                throw new IllegalStateException("SOCKS: пароль не принят");
            }
            // CONNECT request for host and port.
            byte[] hostBytes = host.getBytes(Charsets.UTF_8);
            // The request is version 5, command 1 (CONNECT), reserved 0, type 3 (domain name),
            // name length, name, then the port high byte first. Port 443 becomes bytes 1 and 187,
            // and the proxy resolves the name itself.
            outputStream.write(ArraysKt.plus(ArraysKt.plus(new byte[]{5, 1, 0, 3, (byte) hostBytes.length}, hostBytes), new byte[]{(byte) (port >> 8), (byte) port}));
            outputStream.flush();
            if (dataInputStream.readUnsignedByte() != 5) {
                throw new IllegalStateException("SOCKS: не тот ответ");
            }
            int reply = dataInputStream.readUnsignedByte();
            if (reply != 0) {
                throw new IllegalStateException("SOCKS: нода не открыла соединение (" + reply + ")");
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
            // The extra 2 bytes are the bound port, so an IPv4 reply drops 6 bytes and a domain
            // reply of length 9 drops 11.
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
