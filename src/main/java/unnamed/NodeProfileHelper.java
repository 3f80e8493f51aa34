/*
 * Decides whether a node profile counts as a whitelist entry and derives short display labels from
 * raw node names. splitFlagAndName peels off a leading two-symbol flag emoji and cuts the name at
 * '|'. It then erases panel and whitelist tags with FILTER_PATTERNS, tidies separators and spaces,
 * and calls isWhitelisted to pick a fallback when nothing is left. pickLabel chooses among a
 * custom name, a title, a kind-based label and a host. All patterns share IGNORE_CASE, and
 * wordPattern builds the ones that must match as standalone words.
 */
package unnamed;

import app.alriro.vpn.data.model.NodeProfile;
import app.alriro.vpn.data.model.NodeProtocol;
import app.alriro.vpn.smart.ServerHints;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public abstract class NodeProfileHelper {
    /** The name patterns are written in lower case and match in any letter case, Cyrillic included. */
    private static final int IGNORE_CASE = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
    /**
     * Matches an explicit bracketed tag such as [wl] or [whitelist], with spaces allowed inside
     * the brackets.
     */
    public static final TextPattern WHITELIST_MARKER = new TextPattern(IGNORE_CASE, "\\[\\s*(?:wl|бс|whitelist)\\s*]");
    /**
     * A Wi-Fi mention vetoes the looser term matching in isWhitelisted.
     */
    public static final TextPattern WIFI_PATTERN = new TextPattern(IGNORE_CASE, "wi-?fi|вай-?фай");
    /**
     * Looser hints, checked only after every stronger signal fails; short terms go through
     * wordPattern so they match only as whole words.
     */
    public static final List<TextPattern> WHITELIST_TERMS = CollectionsKt.listOf(new TextPattern[]{new TextPattern(IGNORE_CASE, "бел[ыо][ейм]"), wordPattern("бс"), new TextPattern(IGNORE_CASE, "white\\s*list"), wordPattern("wl"), new TextPattern(IGNORE_CASE, "мобильн"), wordPattern("lte"), wordPattern("cdn|сдн")});
    /**
     * Applied in list order; each match is replaced by a space, and the extra spaces are collapsed
     * later.
     */
    public static final List<TextPattern> FILTER_PATTERNS = CollectionsKt.listOf(new TextPattern[]{WHITELIST_MARKER, new TextPattern(IGNORE_CASE, "\\(\\s*(?:cdn|сдн)\\s*\\)"), wordPattern("cdn|сдн"), new TextPattern(IGNORE_CASE, "remnawave"), new TextPattern(IGNORE_CASE, "3\\s*x[\\s-]*ui(?:\\s*store)?"), wordPattern("nexus"), new TextPattern(IGNORE_CASE, "marzban")});

    public static boolean isWhitelisted(NodeProfile node) {
        List<TextPattern> whitelistTerms;
        // The strongest signals come first: protocol, the profile's own flag, an explicit tag in
        // the name, then server hints. Any one of them returns true before the Wi-Fi check is
        // reached.
        if (node.getProtocol() == NodeProtocol.S3_TUNNEL) {
            return true;
        }
        if (node.hasWhitelistFlag()) {
            return true;
        }
        String name = node.getName();
        if (WHITELIST_MARKER.pattern.matcher(name).find()) {
            return true;
        }
        ServerHints hints = ServerHints.INSTANCE;
        ProfileStatus status = hints.of(node);
        if (status != null && status.isWhitelisted()) {
            return true;
        }
        // A Wi-Fi mention returns false here even if a term below would match, e.g. a name
        // containing both 'wifi' and 'lte'.
        if (WIFI_PATTERN.pattern.matcher(name).find() || (whitelistTerms = WHITELIST_TERMS) == null || whitelistTerms.isEmpty()) {
            return false;
        }
        Iterator<TextPattern> iterator = whitelistTerms.iterator();
        while (iterator.hasNext()) {
            TextPattern term = iterator.next();
            if (term.pattern.matcher(name).find()) {
                return true;
            }
        }
        return false;
    }

    public static String getDisplayName(NodeProfile node) {
        CaptureParam holder = splitFlagAndName(node);
        return (String) holder.second;
    }

    public static CaptureParam splitFlagAndName(NodeProfile node) {
        String name = node.getName();
        String trimmed = StringHelpers.trim(name).toString();
        CaptureParam split;
        if (trimmed.length() == 0) {
            // A blank name keeps the untrimmed original and gets no flag.
            split = new CaptureParam((String) null, name);
        } else {
            final int first = trimmed.codePointAt(0);
            // Regional indicator symbols (U+1F1E6..U+1F1FF); two in a row form a flag emoji.
            if (127462 <= first && first < 127488) {
                int firstLength = Character.charCount(first);
                // A lone regional indicator with nothing after it is not treated as a flag.
                if (firstLength >= trimmed.length()) {
                    split = new CaptureParam((String) null, trimmed);
                } else {
                    final int second = trimmed.codePointAt(firstLength);
                    if (127462 <= second && second < 127488) {
                        // Each regional indicator is a surrogate pair, so a flag normally spans 4
                        // UTF-16 chars: a char count of 2 plus 2.
                        String flag = trimmed.substring(0, Character.charCount(second) + firstLength);
                        String rest = StringHelpers.trim(trimmed.substring(Character.charCount(second) + firstLength)).toString();
                        // A name that is only a flag keeps the whole trimmed text, flag included,
                        // as its name part.
                        if (rest.length() == 0) {
                            rest = trimmed;
                        }
                        split = new CaptureParam(flag, rest);
                    } else {
                        split = new CaptureParam((String) null, trimmed);
                    }
                }
            } else {
                split = new CaptureParam((String) null, trimmed);
            }
        }
        String flag = (String) split.first;
        String namePart = StringHelpers.substringBefore((String) split.second, '|');
        Iterator<TextPattern> iterator = FILTER_PATTERNS.iterator();
        while (iterator.hasNext()) {
            namePart = iterator.next().replaceAll(namePart, " ");
        }
        // Trailing and then leading runs of spaces, middle dots, pipes, slashes, dashes and
        // hyphens are stripped, and then inner runs of two or more spaces become one.
        String withoutTrailing = Pattern.compile("[\\s·|/–—-]+$").matcher(namePart).replaceAll("");
        String withoutLeading = Pattern.compile("^[\\s·|/–—-]+").matcher(withoutTrailing).replaceAll("");
        String collapsed = Pattern.compile("\\s{2,}").matcher(withoutLeading).replaceAll(" ");
        String cleaned = StringHelpers.trim(collapsed).toString();
        // When cleanup leaves nothing, whitelisted nodes get a fixed label and the rest use the
        // node's fallback name; the flag is returned either way.
        String fallback = isWhitelisted(node) ? "Мобильный вход" : node.getFallbackName();
        return new CaptureParam(flag, cleaned.length() == 0 ? fallback : cleaned);
    }

    /**
     * Precedence: customName trimmed and non-blank; else title with whitespace collapsed, cut to 40 chars
     * and used only if it has a letter; else a fixed label when kind is "bypass"; otherwise host,
     * which may be null.
     */
    public static String pickLabel(String customName, String title, String kind, String host) {
        String label = null;
        String trimmed;
        // A blank custom name falls through to the title instead of returning an empty string.
        if (customName != null && (trimmed = StringHelpers.trim(customName).toString()) != null) {
            if (!(trimmed.length() > 0)) {
                trimmed = null;
            }
            if (trimmed != null) {
                return trimmed;
            }
        }
        if (title != null) {
            String singleSpaced = Pattern.compile("\\s+").matcher(title).replaceAll(" ");
            String collapsed = StringHelpers.trim(singleSpaced).toString();
            if (collapsed != null) {
                String shortened = StringHelpers.take(40, collapsed);
                // Use the shortened text only when it contains at least one letter.
                for (int i = 0; i < shortened.length(); i++) {
                    if (Character.isLetter(shortened.charAt(i))) {
                        label = shortened;
                        break;
                    }
                }
            }
        }
        if (label == null) {
            return Checks.areEqual(kind, "bypass") ? "Обход блокировок" : host;
        }
        return label;
    }

    public static TextPattern wordPattern(String s) {
        // The lookarounds reject a letter or digit on either side, so 'wl' matches in 'DE wl 1'
        // but not in 'bowl'. Alternatives such as 'cdn|сдн' are wrapped in a group so that the
        // guards apply to each one.
        return new TextPattern(IGNORE_CASE, StringConcat.concat("(?<![\\p{L}\\p{N}])(?:", s, ")(?![\\p{L}\\p{N}])"));
    }
}
