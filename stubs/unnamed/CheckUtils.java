package unnamed;

/** Bare stand-in for Compose's check helper. */
public class CheckUtils {
    public static void check(String message) {}
}
