package unnamed;

import app.alriro.vpn.data.model.NodeProfile;
import app.alriro.vpn.data.model.NodeProtocol;
import app.alriro.vpn.smart.ServerHints;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

/**
 * Classifies node profiles from their names and derives the flag and label shown for each node.
 */
public abstract class NodeProfileHelper {
    /** The name patterns are written in lower case and match in any letter case, Cyrillic included. */
    private static final int IGNORE_CASE = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
    public static final TextPattern WHITELIST_MARKER = new TextPattern(IGNORE_CASE, "\\[\\s*(?:wl|бс|whitelist)\\s*]");
    public static final TextPattern WIFI_PATTERN = new TextPattern(IGNORE_CASE, "wi-?fi|вай-?фай");
    /**
     * Name terms that mark a node as whitelisted. Entries built with wordPattern match only as
     * whole words, so "wl" does not match inside a longer word.
     */
    public static final List<TextPattern> AD_TERMS = CollectionsKt.listOf(new TextPattern[]{new TextPattern(IGNORE_CASE, "бел[ыо][ейм]"), wordPattern("бс"), new TextPattern(IGNORE_CASE, "white\\s*list"), wordPattern("wl"), new TextPattern(IGNORE_CASE, "мобильн"), wordPattern("lte"), wordPattern("cdn|сдн")});
    /**
     * Fragments stripped from names before display. The parenthesised "(cdn)" form comes before
     * the bare word, so removing the word cannot leave empty parentheses behind.
     */
    public static final List<TextPattern> FILTER_PATTERNS = CollectionsKt.listOf(new TextPattern[]{WHITELIST_MARKER, new TextPattern(IGNORE_CASE, "\\(\\s*(?:cdn|сдн)\\s*\\)"), wordPattern("cdn|сдн"), new TextPattern(IGNORE_CASE, "remnawave"), new TextPattern(IGNORE_CASE, "3\\s*x[\\s-]*ui(?:\\s*store)?"), wordPattern("nexus"), new TextPattern(IGNORE_CASE, "marzban")});

    /**
     * Checks run in order: protocol, whitelist flag, bracketed marker in the name, then the
     * refresher's status. Only if all of these fail do the name terms decide.
     */
    public static boolean isWhitelisted(NodeProfile node) {
        List<TextPattern> adTerms;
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
        ServerHints nodeRefresher = ServerHints.INSTANCE;
        ProfileStatus status = nodeRefresher.of(node);
        if (status != null && status.isWhitelisted()) {
            return true;
        }
        String name2 = node.getName();
        // A Wi-Fi mention vetoes the name terms below, but not the checks above.
        if (WIFI_PATTERN.pattern.matcher(name2).find() || (adTerms = AD_TERMS) == null || adTerms.isEmpty()) {
            return false;
        }
        Iterator<TextPattern> iterator = adTerms.iterator();
        while (iterator.hasNext()) {
            TextPattern term = iterator.next();
            String currentName = node.getName();
            if (term.pattern.matcher(currentName).find()) {
                return true;
            }
        }
        return false;
    }

    public static String getDisplayName(NodeProfile node) {
        CaptureParam holder = splitFlagAndName(node);
        return (String) holder.second;
    }

    /**
     * Returns the flag, or null, as first and the display name as second. Only a leading pair of
     * regional indicators counts as a flag; a lone one stays in the name. Example: "🇩🇪 Berlin |
     * 3x-ui" gives ("🇩🇪", "Berlin"), because text after the first '|' is dropped.
     */
    public static CaptureParam splitFlagAndName(NodeProfile node) {
        String name = node.getName();
        final String str = name;
        String trimmed = StringHelpers.trim(name).toString();
        CaptureParam split;
        if (trimmed.length() == 0) {
            split = new CaptureParam((String) null, str);
        } else {
            final int codePointAt = trimmed.codePointAt(0);
            // Regional indicator symbols (U+1F1E6..U+1F1FF); two in a row form a flag emoji.
            if (127462 <= codePointAt && codePointAt < 127488) {
                int charCount = Character.charCount(codePointAt);
                if (charCount >= trimmed.length()) {
                    split = new CaptureParam((String) null, trimmed);
                } else {
                    final int codePointAt2 = trimmed.codePointAt(charCount);
                    if (127462 <= codePointAt2 && codePointAt2 < 127488) {
                        String str2 = trimmed.substring(0, Character.charCount(codePointAt2) + charCount);
                        String rest = StringHelpers.trim(trimmed.substring(Character.charCount(codePointAt2) + charCount)).toString();
                        // A name that is only a flag keeps the flag as its text, so the name is
                        // not empty.
                        if (rest.length() == 0) {
                            rest = trimmed;
                        }
                        split = new CaptureParam(str2, rest);
                    } else {
                        split = new CaptureParam((String) null, trimmed);
                    }
                }
            } else {
                split = new CaptureParam((String) null, trimmed);
            }
        }
        String str3 = (String) split.first;
        String namePart = StringHelpers.substringBefore((String) split.second, '|');
        Iterator<TextPattern> iterator = FILTER_PATTERNS.iterator();
        while (iterator.hasNext()) {
            namePart = iterator.next().replaceAll(namePart, " ");
        }
        // Trims separator runs at both ends, then collapses repeated whitespace into one space.
        String replaceAll = Pattern.compile("[\\s·|/–—-]+$").matcher(namePart).replaceAll("");
        String replaceAll2 = Pattern.compile("^[\\s·|/–—-]+").matcher(replaceAll).replaceAll("");
        String replaceAll3 = Pattern.compile("\\s{2,}").matcher(replaceAll2).replaceAll(" ");
        String cleaned = StringHelpers.trim(replaceAll3).toString();
        // If cleaning removed everything, whitelisted nodes get a fixed label and other nodes get
        // the profile's fallback name.
        String string = isWhitelisted(node) ? "Мобильный вход" : node.getFallbackName();
        return new CaptureParam(str3, cleaned.length() == 0 ? string : cleaned);
    }

    /**
     * Precedence: str trimmed and non-blank; else str2 with whitespace collapsed, cut to 40 chars
     * and used only if it has a letter; else a fixed label when str3 is "bypass"; otherwise str4,
     * which may be null.
     */
    public static String pickLabel(String str, String str2, String str3, String str4) {
        String label = null;
        String trim;
        if (str != null && (trim = StringHelpers.trim(str).toString()) != null) {
            if (!(trim.length() > 0)) {
                trim = null;
            }
            if (trim != null) {
                return trim;
            }
        }
        if (str2 != null) {
            String replaceAll = Pattern.compile("\\s+").matcher(str2).replaceAll(" ");
            String collapsed = StringHelpers.trim(replaceAll).toString();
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
            return Checks.areEqual(str3, "bypass") ? "Обход блокировок" : str4;
        }
        return label;
    }

    public static TextPattern wordPattern(String s) {
        // A letter or digit on either side blocks the match. For example, "wl" matches in "DE wl"
        // but not in "owl".
        return new TextPattern(IGNORE_CASE, StringConcat.concat("(?<![\\p{L}\\p{N}])(?:", s, ")(?![\\p{L}\\p{N}])"));
    }
}
