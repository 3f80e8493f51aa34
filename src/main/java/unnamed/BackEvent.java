/*
 * Immutable snapshot of one back gesture. The constructor copies the touch position, progress,
 * swipe edge and frame time out of a NavigationEvent, and toString prints all five values.
 */
package unnamed;

public final class BackEvent {

    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    /**
     * The values are copied out of the event here, so later changes to the NavigationEvent's
     * fields never reach this object.
     */
    public BackEvent(NavigationEvent navigationEvent) {
        this.touchX = navigationEvent.touchX;
        this.touchY = navigationEvent.touchY;
        this.progress = navigationEvent.progress;
        this.swipeEdge = navigationEvent.swipeEdge;
        this.frameTimeMillis = navigationEvent.frameTimeMillis;

    }

    public final long frameTimeMillis;

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + touchX + ", touchY=" + touchY + ", progress=" +
                progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ")";
    }

}
