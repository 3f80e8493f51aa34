/*
 * Places a box of one packed size inside a packed space by two biases and returns a packed offset,
 * with x in the high 32 bits and y in the low 32 bits. A bias of -1 puts the box at the start, 0
 * at the centre and 1 at the end. For any mode other than Ltr the horizontal bias is mirrored.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutMode layoutMode) {
        // This is half the leftover height. For example, a space 100 high and a box 40 high give
        // 30, and a verticalBias of 0.5 then yields round(1.5 * 30) = 45.
        float verticalSpace = ((int) (space & 4294967295L) - ((int) (size & 4294967295L))) / 2.0f;
        boolean isLtr = layoutMode == LayoutMode.Ltr;
        float horizontalBias = this.horizontalBias;
        // Negating the bias mirrors the x offset for non-Ltr modes, so a bias of 1 lands at the
        // left edge.
        if (!isLtr) {
            horizontalBias *= -1.0f;
        }
        // x goes into the high 32 bits, y into the low 32 bits
        return (long) Math.round(((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f) * (1.0f + horizontalBias)) << 32
                | Math.round((1.0f + this.verticalBias) * verticalSpace) & 4294967295L;
    }

    /**
     * Float.compare treats NaN as equal to itself and -0.0 as different from 0.0, which matches
     * how Float.hashCode behaves below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        if (Float.compare(this.horizontalBias, ((BiasAlignment) other).horizontalBias) != 0) {
            return false;
        }
        if (Float.compare(this.verticalBias, ((BiasAlignment) other).verticalBias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        sb.append(this.verticalBias);
        sb.append(')');
        return sb.toString();
    }
}
