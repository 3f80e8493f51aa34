/*
 * Finds the first acceptable subscription link in free text and checks it. extractLink scans the
 * text with HTTPS_IN_TEXT and trims trailing punctuation from each match. It then sends alriro
 * deep links to parseAddUrl and all other matches to validateHttps, and the first non-null result
 * wins. parseAddUrl unwraps the url parameter and passes the decoded value to validateHttps, so
 * every link returned passes the same https checks. hostOf stands apart and gives a short label
 * for a link.
 */
package app.alriro.vpn.data.sub;

import java.net.URI;
import java.net.URLDecoder;
import java.util.List;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

import unnamed.Equality;
import unnamed.MatchFinder;
import unnamed.MatchIterator;
import unnamed.MatchSequence;
import unnamed.NextMatch;
import unnamed.RegexMatchResult;
import unnamed.StringReplacer;
import unnamed.StringUtils;

/**
 * Извлечение deep-link-а из произвольного текста: чат, поле ввода, ссылка
 * целиком. Принимаем только `https://` и `alriro://add`.
 */
public final class DeepLink {
    // Не принимаем https-ссылки длиннее лимита.
    private static final int MAX_LEN = 2048;
    // Лимит на сырой deep-link.
    private static final int MAX_PARSE_LEN = 6144;

    public static final DeepLink INSTANCE = new DeepLink();

    private DeepLink() {
    }

    /** Host ссылки, либо её первые 40 символов, если host не разобран */
    public static String hostOf(String link) {
        try {
            // When the URI parses but has no host, as with the opaque "alriro:foo", the first 40
            // characters are returned; a shorter link comes back whole.
            return new URI(link).getHost() != null ? new URI(link).getHost() : link.substring(0, Math.min(link.length(), 40));
        } catch (Throwable th) {
            // An unparsable link gets the same 40-character prefix, so hostOf does not throw for
            // non-null input.
            return link.substring(0, Math.min(link.length(), 40));
        }
    }

    public static String extractLink(String raw) {
        if (raw == null) return null;
        String text = StringUtils.take(8192, raw);
        MatchFinder finder = new MatchFinder(26, HTTPS_IN_TEXT, text);
        MatchSequence sequence = new MatchSequence(finder, NextMatch.INSTANCE);
        MatchIterator matches = new MatchIterator(sequence);
        while (matches.hasNext()) {
            String candidate = StringUtils.trimEnd(((RegexMatchResult) matches.next()).matcher.group(), '.', ',', ';', ':', ')', ']', '»', '"', '\'', '!', '?');
            // The prefix test ignores case, like the regex; matches from the https alternative go
            // to validateHttps.
            String valid = StringReplacer.startsWith(candidate, SCHEME, true) ? parseAddUrl(candidate) : validateHttps(candidate);
            // An invalid candidate is skipped rather than fatal, and scanning moves on to the next
            // match.
            if (valid != null) return valid;
        }
        return null;
    }

    /** Валидирует `https://...` ссылку. Возвращает обрезанную по краям ссылку, либо null */
    public static String validateHttps(String raw) {
        String candidate = StringUtils.trim(raw).toString();
        // Length is checked after trimming, so a 2049-character link is rejected.
        if (candidate.length() > MAX_LEN) return null;
        if (!StringReplacer.startsWith(candidate, "https://", true)) return null;
        for (int i = 0; i < candidate.length(); i++) {
            char c = candidate.charAt(i);
            // Rejects whitespace or a control character below 0x20 anywhere in the link, including
            // ones produced by URL-decoding in parseAddUrl.
            if (CharsKt.isWhitespace(c) || (int) c < 0x20) return null;
        }
        URI uri;
        try { uri = new URI(candidate); } catch (Throwable th) { return null; }
        String host = uri.getHost();
        if (host == null || StringUtils.isBlank(host) || uri.getRawUserInfo() != null) return null;
        return candidate;
    }

    /** Разбирает deep-link `alriro://add?url=<encoded>`. Возвращает проверенный
     *  https URL либо null при любой ошибке валидации */
    public static String parseAddUrl(String raw) {
        if (raw == null) return null;
        String candidate = StringUtils.trim(raw).toString();
        // The raw deep link may exceed MAX_LEN because it carries its target percent-encoded;
        // validateHttps limits the decoded target again.
        if (candidate.length() > MAX_PARSE_LEN) return null;
        URI uri;
        try { uri = new URI(candidate); } catch (Throwable th) { return null; }
        if (!StringReplacer.equalsText(uri.getScheme(), SCHEME)) return null;
        if (!StringReplacer.equalsText(uri.getHost(), "add")) return null;
        // The raw query keeps its percent escapes, so an encoded & inside the target does not
        // split pairs.
        String query = uri.getRawQuery();
        if (query == null) return null;
        List<String> urlValue = null;
        for (String pair : (List<String>) StringUtils.split(query, new char[]{'&'}, 0, 6)) {
            List<String> parts = (List<String>) StringUtils.split(pair, new char[]{'='}, 2, 2);
            // The first pair whose key is exactly url wins. Example: x=1&url=https%3A%2F%2Fa.b%2Fs
            // picks https%3A%2F%2Fa.b%2Fs.
            if (parts.size() == 2 && Equality.areEqual(parts.get(0), "url")) { urlValue = parts; break; }
        }
        if (urlValue == null || urlValue.get(1) == null) return null;
        String decoded;
        // URLDecoder also turns + into a space, which validateHttps then rejects; a malformed
        // escape throws and yields null.
        try { decoded = URLDecoder.decode(urlValue.get(1), "UTF-8"); } catch (Throwable th) { return null; }
        if (decoded == null) return null;
        return validateHttps(decoded);
    }

    public static final String SCHEME = "alriro";
    // 1) `https://...` в любом месте текста (`http://` не берём);
    // 2) `alriro://add?...` — deep-link.
    private static final Regex HTTPS_IN_TEXT = new Regex("(?i)(" + SCHEME + "://add\\?\\S+|https://\\S+)");
}
