/*
 * Builds a crash report, records it at most once a day per key, and writes it as a small JSON file
 * under the app's private files directory; postJson separately sends JSON over HTTP and returns
 * the status. reportCrash trims the stack text, masks IPv4-shaped text in the message, and hashes
 * kind, type and a few leading stack lines into a key. That key names both the SharedPreferences
 * timestamp entry and the report file. After writing, the crash directory is sorted by file name
 * and pruned. Every failure inside reportCrash, checked or not, reaches the caller through
 * rethrow.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

public abstract class CrashReporter {

    public static volatile Context appContext;

    public static final Regex ipv4Regex = new Regex("\\b\\d{1,3}(\\.\\d{1,3}){3}\\b");

    /**
     * Posts json as UTF-8 JSON and returns the HTTP status without reading the body. Every exit
     * path disconnects.
     */
    public static int postJson(String url, String json) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setConnectTimeout(8000);
        httpURLConnection.setReadTimeout(8000);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        OutputStream outputStream;
        // Getting the output stream opens the connection, so a failure here must disconnect before
        // propagating.
        try {
            outputStream = httpURLConnection.getOutputStream();
        } catch (Throwable th) {
            httpURLConnection.disconnect();
            throw th;
        }
        try {
            outputStream.write(json.getBytes(Charsets.UTF_8));
        } catch (Throwable th) {
            // closeFinally closes the stream, attaching any close failure to th as suppressed; the
            // outer catch then still disconnects.
            try {
                CloseableKt.closeFinally(outputStream, th);
                throw th;
            } catch (Throwable th2) {
                httpURLConnection.disconnect();
                throw th2;
            }
        }
        int responseCode;
        try {
            // The stream is closed before getResponseCode so the body is complete; reading the
            // status waits at most the 8000 ms read timeout.
            outputStream.close();
            responseCode = httpURLConnection.getResponseCode();
        } catch (Throwable th3) {
            httpURLConnection.disconnect();
            throw th3;
        }
        httpURLConnection.disconnect();
        return responseCode;
    }

    public static String toJsonString(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append('\"');
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\"') {
                sb.append("\\\"");
            } else if (ch == '\\') {
                sb.append("\\\\");
            } else if (ch == '\n') {
                sb.append("\\n");
            } else if (ch == '\r') {
                sb.append("\\r");
            } else if (ch == '\t') {
                sb.append("\\t");
            } else if (ch < ' ') {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Writes one report as filesDir/crash/<key>.json. The message may be null.
     */
    public static void reportCrash(Context context, String kind, String type, String message, String stack) {
        try {
            // The stack goes through a line filter with a limit of 60, is joined with newlines,
            // and is then cut to at most 7900 characters.
            LineSequence filtered = LineSequences.filtered(new LineFilter(new TextSource(2, stack), true, new LineTransform(15)), 60);
            String stackText = StringUtils.truncate(7900, LineSequences.joinLines(new LineMapper(filtered, new LineTransform(16)), "\n"));
            String messageText = message == null ? "" : message;
            // Produces "Type: message", or "Type: " when message is null; a null result from
            // truncate falls back to an empty summary.
            String truncated = TextTruncation.truncate(480, new StringBuilder(type).append(": ").append(messageText).toString());
            String summary = truncated != null ? truncated : "";
            String maskedMessage = ipv4Regex.replace(summary, "*.*.*.*");
            // The key is built from a second, smaller pass (limit 5) over the already trimmed
            // stack, so crashes that differ only deeper in the stack share a key.
            LineSequence keyLines = LineSequences.filtered(new LineFilter(new TextSource(2, stackText), true, new LineTransform(12)), 5);
            String keyStack = LineSequences.joinLines(new LineMapper(keyLines, new LineTransform(13)), "\n");
            // The message is left out of the hash, so the same crash with different message text
            // gets the same key.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((kind + "\n" + type + "\n" + keyStack).getBytes(Charsets.UTF_8));
            // The first six digest bytes are joined with no separator to form the key.
            String key = CollectionUtils.join(ByteUtils.firstBytes(6, digest), "", null, null, new LineTransform(14), 30);
            SharedPreferences sharedPreferences = context.getSharedPreferences("pw_crash", 0);
            long currentTimeMillis = System.currentTimeMillis();
            // The same crash is recorded at most once a day.
            if (currentTimeMillis - sharedPreferences.getLong(key, 0L) < 86400000) {
                return;
            }
            // The timestamp is stored with apply() before the file is written, so a later failure
            // in this method still suppresses the same crash for a day.
            sharedPreferences.edit().putLong(key, currentTimeMillis).apply();
            String buildTag = StringUtils.trim("27ba4d4").toString();
            String versionLabel = (buildTag.length() == 0 || buildTag.equals("local")) ? "v1.0.33 · local" : "v1.0.33 · ".concat(buildTag);
            // Strips the leading v and turns " · " into " (", so "v1.0.33 · local" becomes "1.0.33
            // (local" and then gets its closing parenthesis below.
            String appLabel = StringReplacer.replaceAll(StringUtils.removePrefix(versionLabel, "v"), " · ", " (");
            if (StringUtils.contains(appLabel, "(", false)) {
                appLabel = appLabel.concat(")");
            }
            // Keeps only letters, digits and the characters ._ ()+- before the label is cut to 40
            // characters.
            StringBuilder cleaned = new StringBuilder();
            for (int i = 0; i < appLabel.length(); i++) {
                char ch = appLabel.charAt(i);
                if (Character.isLetterOrDigit(ch) || StringUtils.containsChar("._ ()+-", ch)) {
                    cleaned.append(ch);
                }
            }
            String appName = StringUtils.truncate(40, cleaned.toString());
            int sdkInt = Build.VERSION.SDK_INT;
            StringBuilder deviceName = new StringBuilder();
            deviceName.append(Build.MANUFACTURER).append(" ").append(Build.MODEL);
            String device = StringUtils.truncate(80, StringUtils.trim(deviceName.toString()).toString());
            StringBuilder json = new StringBuilder();
            // The SDK level is written as a bare number; every other field is escaped with
            // toJsonString.
            json.append("{\"app\":").append(toJsonString(appName)).append(",\"android\":").append(sdkInt).append(",\"device\":").append(toJsonString(device)).append(",\"kind\":").append(toJsonString(kind)).append(",\"message\":").append(toJsonString(maskedMessage)).append(",\"stack\":").append(toJsonString(stackText)).append("}");
            File crashDir = new File(context.getFilesDir(), "crash");
            // The mkdirs result is ignored; if the directory is missing, writeText throws and the
            // error propagates.
            crashDir.mkdirs();
            // A report with an existing key overwrites the earlier file.
            FilesKt.writeText(new File(crashDir, key.concat(".json")), json.toString(), Charsets.UTF_8);
            // listFiles returns null on an I/O error, and pruning is then skipped.
            File[] files = crashDir.listFiles();
            if (files == null) {
                return;
            }
            FileNameComparator fileNameComparator = new FileNameComparator(8);
            if (files.length != 0) {
                files = Arrays.copyOf(files, files.length);
                if (files.length > 1) {
                    Arrays.sort(files, fileNameComparator);
                }
            }
            List reports = Arrays.asList(files);
            // Only the first five reports in sorted order are kept.
            Iterator stale = CollectionUtils.drop(reports, 5).iterator();
            while (stale.hasNext()) {
                ((File) stale.next()).delete();
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
