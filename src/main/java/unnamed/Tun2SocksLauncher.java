package unnamed;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import android.content.Context;

import app.alriro.vpn.core.TProxyService;

import java.io.File;

public final class Tun2SocksLauncher {
    public static void start(Context context, int tunFd, int socksPort, String ipv6, Credentials authCredentials) {
        // If the native part did not load, this reports the stored failure reason, or an
        // unknown-cause message, and returns before any file is written.
        if (!((Boolean) TProxyService.available.getValue()).booleanValue()) {
            String failure = TProxyService.failure;
            ErrorReporter.fail("нативная часть tun2socks не загрузилась — " + (failure == null ? "причина неизвестна" : failure));
            return;
        }
        File file = new File(context.getFilesDir(), "tun2socks.yaml");
        TProxyService.configFile = file;
        StringBuilder stringBuilder = new StringBuilder("tunnel:\n  mtu: 1500\n");
        stringBuilder.append("  ipv4: 10.10.14.1");
        stringBuilder.append('\n');
        // The ipv6 line is written only when an address is given; IPv4 is always 10.10.14.1.
        if (ipv6 != null) {
            stringBuilder.append("  ipv6: '" + ipv6 + "'");
            stringBuilder.append('\n');
        }
        stringBuilder.append("socks5:\n");
        stringBuilder.append("  port: " + socksPort);
        stringBuilder.append("\n  address: 127.0.0.1\n");
        stringBuilder.append("  username: '" + authCredentials.username + "'");
        stringBuilder.append('\n');
        stringBuilder.append("  password: '" + authCredentials.password + "'");
        stringBuilder.append('\n');
        stringBuilder.append("  udp: 'udp'\n");
        stringBuilder.append("misc:\n  tcp-read-write-timeout: 300000\n  udp-read-write-timeout: 60000\n  log-level: warn\n");
        FilesKt.writeText(file, stringBuilder.toString(), Charsets.UTF_8);
        // A false return is reported as a start failure, for example when an earlier run was never
        // stopped.
        if (!TProxyService.TProxyStartService(file.getAbsolutePath(), tunFd)) {
            CoroutineErrors.fail("tun2socks не запустился (прошлый запуск не остановлен?)");
        }
    }
}
