package unnamed;

/** Stand-in for the string-building and hashCode steps of data classes. */
public final class Builders {

    private Builders() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
