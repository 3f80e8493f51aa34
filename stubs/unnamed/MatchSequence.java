package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for generateSequence(seed, next), which Regex.findAll builds. */
public final class MatchSequence {
    final Function0 seed;
    final Function1 next;

    public MatchSequence(Function0 seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }
}
