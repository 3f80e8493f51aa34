package unnamed;

/** Stand-in: another name of the Kotlin string-template helper {@link Format#concat}. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return Format.concat(prefix, value, suffix);
    }
}
