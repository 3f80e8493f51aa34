package unnamed;

import java.util.regex.Matcher;

/** Stand-in for kotlin.text's findNext / matchEntire helper: the match at or after from, or null. */
public final class Frames {

    private Frames() {
    }

    public static RegexMatchResult matchAt(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatchResult(matcher, input) : null;
    }

    public static RegexMatchResult find(Matcher matcher, int from, CharSequence input) {
        return matchAt(matcher, from, input);
    }

    public static void checkThread() {
    }
}
