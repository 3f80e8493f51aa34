/*
 * Value wrapper around an int mode. Equality and hashing depend only on that int, and toString
 * prints it as MirrorMode(value=N).
 */
package unnamed;

public final class MirrorMode {
    public final int value;

    public MirrorMode(int value) {
        this.value = value;
    }

    public static String describeValue(int value) {
        return Format.format("MirrorMode(value=", value, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and any non-MirrorMode object fail this check, so they compare unequal.
        if (obj instanceof MirrorMode) {
            if (this.value == ((MirrorMode) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describeValue(this.value);
    }
}
