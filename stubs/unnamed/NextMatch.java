package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for MatchResult::next as Regex.findAll passes it. */
public final class NextMatch implements Function1<RegexMatchResult, RegexMatchResult> {
    public static final NextMatch INSTANCE = new NextMatch();

    @Override
    public RegexMatchResult invoke(RegexMatchResult match) {
        return match.next();
    }
}
