package libv2ray;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Xray core's gomobile binding: reads the JSON config it is given, opens the SOCKS
 * inbound it names (username/password auth with its account) and relays each CONNECT to its target,
 * through the config's proxy outbound when that is a SOCKS server, else straight; stats count the relayed bytes.
 */
public final class CoreController {
    /** The config of the running loop. */
    public volatile String config;
    private volatile ServerSocket server;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final AtomicLong uplink = new AtomicLong();
    private final AtomicLong downlink = new AtomicLong();

    public void startLoop(String configContent) throws Exception {
        if (getIsRunning()) {
            throw new IllegalStateException("core is already running");
        }
        JsonObject inbound = null;
        for (JsonElement element : JsonParser.parseString(configContent).getAsJsonObject().getAsJsonArray("inbounds")) {
            if (element.getAsJsonObject().get("protocol").getAsString().equals("socks")) {
                inbound = element.getAsJsonObject();
            }
        }
        if (inbound == null) {
            throw new IllegalArgumentException("config has no socks inbound");
        }
        JsonObject account = inbound.getAsJsonObject("settings").getAsJsonArray("accounts").get(0).getAsJsonObject();
        String user = account.get("user").getAsString();
        String pass = account.get("pass").getAsString();
        ServerSocket socket = new ServerSocket(inbound.get("port").getAsInt(), 50, InetAddress.getByName(inbound.get("listen").getAsString()));
        config = configContent;
        server = socket;
        start("xray-socks", () -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    sockets.add(client);
                    start("xray-conn", () -> serve(client, user, pass));
                } catch (IOException ignored) {
                }
            }
        });
    }

    public void stopLoop() throws Exception {
        ServerSocket socket = server;
        server = null;
        if (socket != null) {
            socket.close();
        }
        for (Socket s : sockets) {
            s.close();
        }
        sockets.clear();
    }

    public boolean getIsRunning() {
        ServerSocket socket = server;
        return socket != null && !socket.isClosed();
    }

    /** Milliseconds one real request to url takes. */
    public long measureDelay(String url) throws Exception {
        long start = System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
        return (System.nanoTime() - start) / 1000000L;
    }

    /** Bytes relayed in direction "uplink" or "downlink" since the last query. */
    public long queryStats(String tag, String direct) {
        return (direct.equals("uplink") ? uplink : downlink).getAndSet(0L);
    }

    private void serve(Socket client, String user, String pass) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            boolean password = false;
            in.readUnsignedByte();
            for (int n = in.readUnsignedByte(); n > 0; n--) {
                password |= in.readUnsignedByte() == 2;
            }
            out.write(new byte[]{5, (byte) (password ? 2 : 0xFF)});
            if (!password) {
                return;
            }
            in.readUnsignedByte();
            boolean ok = readText(in).equals(user) & readText(in).equals(pass);
            out.write(new byte[]{1, (byte) (ok ? 0 : 1)});
            if (!ok) {
                return;
            }
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            int type = in.readUnsignedByte();
            String host;
            if (type == 3) {
                host = readText(in);
            } else {
                byte[] address = new byte[type == 4 ? 16 : 4];
                in.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            }
            int port = in.readUnsignedShort();
            Socket target;
            try {
                if (command != 1) {
                    throw new IOException("only CONNECT");
                }
                target = open(host, port);
            } catch (IOException e) {
                out.write(new byte[]{5, (byte) (command != 1 ? 7 : 5), 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            try (Socket t = target) {
                sockets.add(t);
                out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                Thread up = start("xray-up", () -> {
                    relay(in, t, uplink);
                });
                relay(t.getInputStream(), c, downlink);
                up.join();
            } finally {
                sockets.remove(target);
            }
        } catch (Exception ignored) {
        } finally {
            sockets.remove(client);
        }
    }

    private static void relay(InputStream from, Socket to, AtomicLong counter) {
        byte[] buffer = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = from.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                counter.addAndGet(n);
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static String readText(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedByte()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Thread start(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** A connection to host:port through the config's proxy outbound when it is a SOCKS server (the S3 transport's), else straight. */
    private Socket open(String host, int port) throws IOException {
        JsonObject outbound = JsonParser.parseString(config).getAsJsonObject().getAsJsonArray("outbounds").get(0).getAsJsonObject();
        if (!outbound.get("protocol").getAsString().equals("socks")) {
            return new Socket(host, port);
        }
        JsonObject server = outbound.getAsJsonObject("settings").getAsJsonArray("servers").get(0).getAsJsonObject();
        JsonObject user = server.getAsJsonArray("users").get(0).getAsJsonObject();
        Socket socket = new Socket(server.get("address").getAsString(), server.get("port").getAsInt());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        byte[] name = user.get("user").getAsString().getBytes(StandardCharsets.UTF_8);
        byte[] pass = user.get("pass").getAsString().getBytes(StandardCharsets.UTF_8);
        byte[] target = host.getBytes(StandardCharsets.UTF_8);
        out.write(new byte[]{5, 1, 2});
        java.io.ByteArrayOutputStream request = new java.io.ByteArrayOutputStream();
        request.write(1);
        request.write(name.length);
        request.write(name);
        request.write(pass.length);
        request.write(pass);
        request.write(new byte[]{5, 1, 0, 3, (byte) target.length});
        request.write(target);
        request.write(new byte[]{(byte) (port >> 8), (byte) port});
        boolean ok = in.readUnsignedByte() == 5 && in.readUnsignedByte() == 2;
        out.write(request.toByteArray());
        ok &= in.readUnsignedByte() == 1 && in.readUnsignedByte() == 0;
        byte[] reply = new byte[10];
        in.readFully(reply);
        if (!ok || reply[1] != 0) {
            socket.close();
            throw new IOException("proxy refused " + host + ":" + port);
        }
        return socket;
    }
}
