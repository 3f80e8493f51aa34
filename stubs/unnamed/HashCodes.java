package unnamed;

/** Stand-in for the hashCode steps of data classes: (acc + hash(value)) * multiplier. */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mix(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
