package unnamed;

/** Bare stand-in for Compose's precondition failure. */
public final class Preconditions {
    public static void fail(String message) {}
}
