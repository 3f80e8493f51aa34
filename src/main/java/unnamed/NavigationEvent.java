/*
 * Immutable record of a touch position, a progress value, an edge code and a frame time in
 * milliseconds. Instances are compared, hashed and printed by value.
 */
package unnamed;

public final class NavigationEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    /**
     * The constructor takes swipeEdge and progress before the touch coordinates, which differs
     * from the field order, so positional callers must follow this order.
     */
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        // Requires the exact NavigationEvent class and then compares all five fields, with the
        // floats compared by ==.
        if (p0 != null && NavigationEvent.class == p0.getClass()) {
            NavigationEvent navigationEvent = (NavigationEvent) p0;
            if (this.touchX == navigationEvent.touchX && this.touchY == navigationEvent.touchY && this.progress == navigationEvent.progress && this.swipeEdge == navigationEvent.swipeEdge && this.frameTimeMillis == navigationEvent.frameTimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in turn with multiplier 31 through
        // HashCodes.mix and CodegenHelpers.hashInt, then adds Long.hashCode of the frame time.
        return Long.hashCode(this.frameTimeMillis) + CodegenHelpers.hashInt(this.swipeEdge, HashCodes.mix(this.progress, HashCodes.mix(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge
                + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
