package unnamed;

/** Stand-in for the Kotlin string-template helpers the code calls. */
public final class Format {

    private Format() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, Object value, char suffix) {
        return prefix + value + suffix;
    }

    public static int combine(int hash, int value, boolean flag) {
        return 0;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
