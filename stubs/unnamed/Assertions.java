package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for Kotlin's when-exhaustiveness failure (Intrinsics.throwNoWhenBranchMatchedException). */
public class Assertions {
    /**
     * Returns without throwing, unlike Kotlin's Intrinsics throw helpers.
     */
    public static void throwNull(String message) {}

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() { throw new IllegalStateException(); }
}
