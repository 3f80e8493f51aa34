package unnamed;

/** Stand-in for the merged helper class (here: kotlin's error(), which throws). */
public class CoroutineErrors {
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void fail(Object value, String message) { throw new IllegalStateException(message + value); }
}
