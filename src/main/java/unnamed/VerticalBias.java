/*
 * Vertical alignment set by a float bias: -1 puts the item at offset 0, 0 centres it, and 1 places
 * it at the full free space. Equality and the hash both use the bias value.
 */
package unnamed;

public final class VerticalBias extends VerticalAlignment {

    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space) {
        // For example, size 20, space 100 and bias 0.5 give (80 / 2) * 1.5 = 60. A size larger
        // than the space gives a negative offset.
        return Math.round(((space - size) / 2.0f) * (bias + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Vertical(bias=");
        sb.append(this.bias);
        sb.append(')');

        return sb.toString();
    }
}
