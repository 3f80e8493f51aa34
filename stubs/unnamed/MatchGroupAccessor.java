package unnamed;

/** Bare stand-in for kotlin.text's MatchGroupCollection of a match; no job reads it. */
public final class MatchGroupAccessor {
    public MatchGroupAccessor(int kind, RegexMatchResult result) {
    }
}
