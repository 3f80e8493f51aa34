package unnamed;

/** Stand-in for Kotlin's error(message): throws IllegalStateException with the message. */
public class CoroutineErrors {

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // first { } finding nothing: NoSuchElementException.
    public static void failNoMatch(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void failNotAttached(String message) {
        throw new IllegalStateException(message);
    }
}
