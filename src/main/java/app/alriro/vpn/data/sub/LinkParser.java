package app.alriro.vpn.data.sub;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.StringReplacer;
import unnamed.StringUtils;

/**
 * Минимальный разбор URI формы `scheme://userinfo@host:port/path?query#fragment`.
 */
public final class LinkParser {
    public static final LinkParser INSTANCE = new LinkParser();

    private LinkParser() {}

    /**
     * Разбор URI с percent-декодированием фрагмента и параметров query.
     * Без порта подставляется 443. Возвращает {@code null} вместо исключения
     * при пустой строке, отсутствии схемы или хоста, некорректном порте.
     */
    public static UriParts parseUri(String raw) {
        String s = StringUtils.trim(raw).toString();
        if (s.length() == 0) return null;
        if (StringReplacer.startsWith(s, "#", false)) return null;
        if (StringReplacer.startsWith(s, "//", false)) return null;
        int sep = StringUtils.indexOfText(6, s, "://", false);
        // A sep of 0 means an empty scheme, as in "://host"; -1 means there is no separator.
        if (sep <= 0) return null;
        String declaredScheme = s.substring(0, sep).toLowerCase(Locale.ROOT);
        String rest = s.substring(sep + 3);
        // The fragment is cut first, so a ? or / inside it is not taken for the query or path.
        int hash = StringUtils.lastIndexOf(rest, '#', 0, 6);
        String fragment = hash >= 0 ? percentDecode(rest.substring(hash + 1)) : "";
        if (hash >= 0) rest = rest.substring(0, hash);
        int qMark = StringUtils.indexOf(rest, '?', 0, 6);
        Map<String, String> query = null;
        if (qMark >= 0) {
            String pairs = rest.substring(qMark + 1);
            if (pairs.length() != 0) {
                query = new LinkedHashMap<>();
                for (String pair : (List<String>) StringUtils.split(pairs, new char[]{'&'}, 0, 6)) {
                    if (pair.length() == 0) continue;
                    int eq = StringUtils.indexOf(pair, '=', 0, 6);
                    // A key without = maps to an empty value. A repeated key keeps its last value
                    // at its first insertion position.
                    if (eq < 0) query.put(percentDecode(pair), "");
                    else query.put(percentDecode(pair.substring(0, eq)), percentDecode(pair.substring(eq + 1)));
                }
            }
            rest = rest.substring(0, qMark);
        }
        int slash = StringUtils.indexOf(rest, '/', 0, 6);
        String path = "";
        if (slash >= 0) {
            path = rest.substring(slash + 1);
            rest = rest.substring(0, slash);
        }
        // The last @ is used, so "a@b@h" gives user info "a@b" and host "h".
        int at = StringUtils.lastIndexOf(rest, '@', 0, 6);
        String userInfo = at >= 0 ? rest.substring(0, at) : "";
        String auth = at >= 0 ? rest.substring(at + 1) : rest;
        if (auth.length() == 0) return null;
        Pair hostPort;
        if (StringReplacer.startsWith(auth, "[", false)) {
            // IPv6 literal: [::1]:443
            int close = StringUtils.indexOf(auth, ']', 0, 6);
            if (close < 0) return null;
            String host = auth.substring(1, close);
            String tail = StringUtils.removePrefix(auth.substring(close + 1), ":");
            // An empty tail after ] means the default port 443; "[::1]:8443" gives host ::1 and
            // port 8443.
            Integer port = tail.length() == 0 ? Integer.valueOf(443) : StringReplacer.toIntOrNull(10, tail);
            if (port == null || port.intValue() < 1 || port.intValue() >= 65536) return null;
            hostPort = new Pair(host, port);
        } else {
            // The last colon splits host from port. "host.com" gets 443, and ":443" returns null
            // because the host is empty.
            int colon = StringUtils.lastIndexOf(auth, ':', 0, 6);
            if (colon < 0) hostPort = new Pair(auth, 443);
            else {
                String host = auth.substring(0, colon);
                Integer port = StringReplacer.toIntOrNull(10, auth.substring(colon + 1));
                if (port == null || host.length() == 0 || port.intValue() < 1 || port.intValue() >= 65536) return null;
                hostPort = new Pair(host, port);
            }
        }
        return new UriParts(declaredScheme, userInfo, (String) hostPort.getFirst(), ((Number) hostPort.getSecond()).intValue(), path, query != null ? query : MapsKt.emptyMap(), fragment);
    }

    /**
     * Percent-декод: `%XX` → байт, остальные символы кодируются в UTF-8.
     * Некорректные `%`-последовательности копируются как есть.
     */
    public static String percentDecode(String s) {
        // With no % there is nothing to decode, and the same string is returned.
        if (!StringUtils.contains(s, '%')) return s;
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length());
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            // An escape needs two more characters, so a % in either of the last two positions is
            // copied literally.
            if (c == '%' && i + 2 < s.length()) {
                String hex = s.substring(i + 1, i + 3);
                Integer b = StringReplacer.toIntOrNull(16, hex);
                // Invalid hex such as %zz falls through, and the % is copied as text.
                if (b != null) {
                    out.write(b.intValue());
                    i += 3;
                    continue;
                }
            }
            int codePoint = s.codePointAt(i);
            // Literal characters are re-encoded to UTF-8 so they share one byte buffer with
            // decoded bytes; codePointAt keeps surrogate pairs together.
            byte[] bytes = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8);
            out.write(bytes, 0, bytes.length);
            i += Character.charCount(codePoint);
        }
        // Decoding the whole buffer at once lets a character escaped as several %XX bytes come
        // back as one character; invalid byte sequences become U+FFFD.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
