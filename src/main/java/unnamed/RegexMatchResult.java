/*
 * Match result built on a java.util.regex Matcher and the input it searched. The group list is
 * built lazily on first request and cached in groupCache. next() starts a new search with the same
 * pattern at the end of this match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

public final class RegexMatchResult {
    /**
     * Stays null until the first getGroups call, which builds the list and reuses it after that.
     */
    public MatchGroupList groupCache;

    public final Matcher matcher;

    public final CharSequence input;

    public final MatchGroupAccessor groupAccessor;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupAccessor = new MatchGroupAccessor(0, this);
    }

    public List getGroups() {
        MatchGroupList groups = this.groupCache;

        if (groups == null) {
            groups = new MatchGroupList(this);
            this.groupCache = groups;
        }
        return groups;
    }

    public IntRange range() {
        return SurfaceSetter.rangeOf(this.matcher.start(), this.matcher.end());
    }

    public RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match moves on one extra character, so the next search cannot find the same
        // empty match again. For example, a match at 3..3 resumes at 4, while one at 3..5 resumes
        // at 5.
        int endExclusive = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence input = this.input;
        // A start past the end of the input leaves nothing to search, and null ends the sequence.
        if (endExclusive <= input.length()) {
            // A fresh matcher from the same pattern does the next search, so this result's matcher
            // keeps its own state.
            Matcher matcher2 = matcher.pattern().matcher(input);
            return Frames.matchAt(matcher2, endExclusive, input);
        } else {
            return null;
        }
    }
}
