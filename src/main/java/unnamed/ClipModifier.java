/*
 * Holds an elevation, a color and a clip flag, and acts as a ResourceFactory. create passes these
 * values and the given CacheKey to an nb0, with an mb0 that wraps this instance. equals and
 * hashCode use all three fields, so two instances built from the same values compare equal.
 */
package unnamed;

public final class ClipModifier implements ResourceFactory {
    public final boolean clip;
    public final float elevation;
    public final long color;

    public ClipModifier(float elevation, long color, boolean clip) {
        this.clip = clip;
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final Callback3 create(CacheKey cacheKey) {
        return new nb0(cacheKey, this.clip, this.elevation, new mb0(this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClipModifier) {
                ClipModifier clipModifier = (ClipModifier) other;
                // Elevation and color are compared through yd0.b and c43.a, not ==. The color
                // check runs only after clip and elevation match.
                if (this.clip == clipModifier.clip && yd0.b(this.elevation, clipModifier.elevation)) {
                    return c43.a(this.color, clipModifier.color);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes in the usual 31-multiplier style: clip's hash times 31 goes to l71.c along with
        // elevation and 961 (31 squared), and color's hash is added last.
        int result = l71.c(this.elevation, Boolean.hashCode(this.clip) * 31, 961);
        return Long.hashCode(this.color) + result;
    }
}
