package unnamed;

/** Stand-in: another name of the Kotlin string helpers in {@link StringUtils}. */
public final class StringReplacer extends StringUtils {
    public static boolean matches(String a, String b) {
        return equalsText(a, b);
    }
}
