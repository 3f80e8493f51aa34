package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

public abstract class CrashReporter {

    public static volatile Context appContext;

    /**
     * Matches dotted IPv4-like numbers so they can be masked in messages.
     */
    public static final Regex ipv4Regex = new Regex("\\b\\d{1,3}(\\.\\d{1,3}){3}\\b");

    /**
     * Posts str2 as UTF-8 JSON and returns the HTTP status without reading the body. Every exit
     * path disconnects.
     */
    public static int postJson(String str, String str2) throws IOException {
        URLConnection openConnection = new URL(str).openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setConnectTimeout(8000);
        httpURLConnection.setReadTimeout(8000);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        OutputStream outputStream;
        try {
            outputStream = httpURLConnection.getOutputStream();
        } catch (Throwable th) {
            httpURLConnection.disconnect();
            throw th;
        }
        try {
            byte[] bytes = str2.getBytes(Charsets.UTF8);
            bytes.getClass();
            outputStream.write(bytes);
        } catch (Throwable th) {
            // A failure while closing is attached to the write failure instead of replacing it.
            try {
                IoUtils.closeSuppressed(outputStream, th);
                throw th;
            } catch (Throwable th2) {
                httpURLConnection.disconnect();
                throw th2;
            }
        }
        int responseCode;
        try {
            outputStream.close();
            responseCode = httpURLConnection.getResponseCode();
        } catch (Throwable th3) {
            httpURLConnection.disconnect();
            throw th3;
        }
        httpURLConnection.disconnect();
        return responseCode;
    }

    public static String toJsonString(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append('\"');
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == '\"') {
                sb.append("\\\"");
            } else if (charAt == '\\') {
                sb.append("\\\\");
            } else if (charAt == '\n') {
                sb.append("\\n");
            } else if (charAt == '\r') {
                sb.append("\\r");
            } else if (charAt == '\t') {
                sb.append("\\t");
            } else if (charAt < ' ') {
                sb.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(charAt)}, 1)));
            } else {
                sb.append(charAt);
            }
        }
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Writes one report as filesDir/crash/<key>.json. str is the kind, str2 the type, str3 the
     * message (may be null) and str4 the stack.
     */
    public static void reportCrash(Context context, String str, String str2, String str3, String str4) {
        try {
            LineSequence filtered = LineSequences.filtered(new LineFilter(new TextSource(2, str4), true, new LineTransform(15)), 60);
            String str5 = StringUtils.truncate(7900, LineSequences.joinLines(new LineMapper(filtered, new LineTransform(16)), "\n"));
            String str6 = str3 == null ? "" : str3;
            // A null message becomes empty. "type: message" is cut to 480 characters before
            // addresses are masked.
            String truncated = TextTruncation.truncate(480, new StringBuilder(str2).append(": ").append(str6).toString());
            String str7 = truncated != null ? truncated : "";
            Regex regex = ipv4Regex;
            String replace = regex.replace(str7, "*.*.*.*");
            LineSequence filtered2 = LineSequences.filtered(new LineFilter(new TextSource(2, str5), true, new LineTransform(12)), 5);
            String joinLines2 = LineSequences.joinLines(new LineMapper(filtered2, new LineTransform(13)), "\n");
            // The key depends only on kind, type and the first stack lines. Repeats of one crash
            // therefore share a key and a file name.
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            String str8 = str + "\n" + str2 + "\n" + joinLines2;
            byte[] bytes3 = str8.getBytes(Charsets.UTF8);
            bytes3.getClass();
            byte[] digest = instance.digest(bytes3);
            digest.getClass();
            String join = CollectionUtils.join(ByteUtils.firstBytes(6, digest), "", null, null, new LineTransform(14), 30);
            SharedPreferences sharedPreferences = context.getSharedPreferences("pw_crash", 0);
            long currentTimeMillis = System.currentTimeMillis();
            // The same crash is recorded at most once a day.
            if (currentTimeMillis - sharedPreferences.getLong(join, 0L) < 86400000) {
                return;
            }
            // The timestamp is saved before the file is written. If writing fails, the crash is
            // still suppressed for a day.
            sharedPreferences.edit().putLong(join, currentTimeMillis).apply();
            String trim2 = StringUtils.trim("27ba4d4").toString();
            // With a non-local tag, "v1.0.33 · tag" becomes "1.0.33 (tag)"; the middle dot is
            // removed by the replace.
            String str9 = (trim2.length() == 0 || trim2.equals("local")) ? "v1.0.33 · local" : "v1.0.33 · ".concat(trim2);
            String str10 = StringReplacer.replaceAll(StringUtils.removePrefix(str9, "v"), " · ", " (");
            if (StringUtils.contains(str10, "(", false)) {
                str10 = str10.concat(")");
            }
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < str10.length(); i++) {
                char charAt = str10.charAt(i);
                // Only letters, digits and the listed characters are kept in the app label.
                if (Character.isLetterOrDigit(charAt) || StringUtils.containsChar("._ ()+-", charAt)) {
                    sb2.append(charAt);
                }
            }
            String str11 = StringUtils.truncate(40, sb2.toString());
            int i2 = Build.VERSION.SDK_INT;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(Build.MANUFACTURER).append(" ").append(Build.MODEL);
            String str13 = StringUtils.truncate(80, StringUtils.trim(sb3.toString()).toString());
            StringBuilder sb4 = new StringBuilder();
            sb4.append("{\"app\":").append(toJsonString(str11)).append(",\"android\":").append(i2).append(",\"device\":").append(toJsonString(str13)).append(",\"kind\":").append(toJsonString(str)).append(",\"message\":").append(toJsonString(replace)).append(",\"stack\":").append(toJsonString(str5)).append("}");
            File file = new File(context.getFilesDir(), "crash");
            file.mkdirs();
            FileWriter.write(new File(file, join.concat(".json")), sb4.toString());
            File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error; pruning is then skipped.
            if (listFiles == null) {
                return;
            }
            FileNameComparator fileNameComparator = new FileNameComparator(8);
            if (listFiles.length != 0) {
                listFiles = Arrays.copyOf(listFiles, listFiles.length);
                if (listFiles.length > 1) {
                    Arrays.sort(listFiles, fileNameComparator);
                }
            }
            List list = Arrays.asList(listFiles);
            list.getClass();
            // Only the first five reports in sorted order are kept.
            Iterator it = CollectionUtils.drop(list, 5).iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        } catch (Throwable th) {
            // Any failure reaches the caller, checked exceptions included.
            throw rethrow(th);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
