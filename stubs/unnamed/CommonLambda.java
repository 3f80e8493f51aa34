package unnamed;

/** Bare stand-in for the helper class (here: kotlin's error()). */
public class CommonLambda {
    public static void fail(String message) {}
}
