package unnamed;

/** Bare stand-in for the Kotlin / AndroidX assertion helpers. */
public class Assertions {
    public static void throwNull(String message) {}
}
