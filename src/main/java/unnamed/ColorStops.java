/*
 * Holds an id, an int array of colors and two ColorStop pairs built from the constructor's color
 * arguments; equality and hashing use the id alone.
 */
package unnamed;

public final class ColorStops {

    public final ColorStop[] pairs;

    public final int[] colors;

    public final int id;

    public ColorStops(int id, int[] colors, int startColor, int centerColor, int endColor) {
        this.id = id;
        this.colors = colors;
        this.pairs = new ColorStop[]{new ColorStop(startColor, (float) endColor), new ColorStop(centerColor, (float) endColor)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ColorStops)) {
            return false;
        }
        // Only ids are compared, so colors and pairs play no part and instances sharing an id are
        // interchangeable as map keys.
        return this.id == ((ColorStops) obj).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }
}
