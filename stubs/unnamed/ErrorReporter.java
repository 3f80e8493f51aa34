package unnamed;

/** Stand-in: another name of Kotlin's error(message) ({@link CoroutineErrors}). */
public final class ErrorReporter extends CoroutineErrors {

    /** kotlin's NoWhenBranchMatchedException. */
    public static void report() { throw new kotlin.NoWhenBranchMatchedException(); }
}
