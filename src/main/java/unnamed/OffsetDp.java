/*
 * Wraps one long that packs two floats. equals and hashCode use the packed bits alone.
 */
package unnamed;

public final class OffsetDp {
    public final long packedValue;

    public OffsetDp(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OffsetDp) {
            return this.packedValue == ((OffsetDp) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        // One packed value is reserved as the unspecified sentinel and prints as
        // DpOffset.Unspecified. Any other value prints as a parenthesised pair.
        if (value != 9205357640488583168L) {
            StringBuilder sb = new StringBuilder("(");
            // The high 32 bits hold the first float's bits and the low 32 bits the second's. Each
            // float is formatted by yd0.c.
            sb.append(yd0.c(Float.intBitsToFloat((int) (value >> 32))));
            sb.append(", ");
            sb.append(yd0.c(Float.intBitsToFloat((int) (value & 4294967295L))));
            sb.append(')');
            return sb.toString();
        }
        return "DpOffset.Unspecified";
    }
}
