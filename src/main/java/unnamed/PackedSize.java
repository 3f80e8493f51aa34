/*
 * Holds a width and height as two float bit patterns in one long, with the width in the high 32
 * bits and the height in the low 32 bits. The static helpers take the raw long directly. One
 * reserved long marks an unspecified size: describe prints it by name and isEmptyOrUnspecified
 * counts it as empty.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public static final boolean isSame(long first, long second) {
        if (first == second) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PackedSize)) {
            return false;
        }
        if (this.packedValue == ((PackedSize) other).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public PackedSize(long value) {
        this.packedValue = value;
    }

    public static final float minDimension(long packed) {
        // Masking with 0x7fffffff clears each float's sign bit, so this returns the smaller
        // absolute dimension. For example, a width of -3 and a height of 5 give 3.
        return Math.min(Float.intBitsToFloat((int) ((packed >> 32) & 0x7fffffffL)), Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    public static final boolean isEmptyOrUnspecified(long packed) {
        // Returns true when either dimension is zero or negative, or when the value is the
        // reserved unspecified marker.
        if (Float.intBitsToFloat((int) (packed >> 32)) <= 0 || Float.intBitsToFloat((int) (packed & 4294967295L)) <= 0 || packed == 9205357640488583168L) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return PackedSize.describe(this.packedValue);
    }

    public static String describe(long value) {
        // The reserved marker is checked before any decoding, so it prints by name and never as
        // two floats.
        if (value == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Size(");
        sb.append(SurfaceHelper.formatFloat(Float.intBitsToFloat((int) (value >> 32))));
        sb.append(", ");
        sb.append(SurfaceHelper.formatFloat(Float.intBitsToFloat((int) (value & 4294967295L))));
        sb.append(')');
        return sb.toString();
    }
}
