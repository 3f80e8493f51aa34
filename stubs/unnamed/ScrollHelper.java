package unnamed;

/** Bare stand-in for Compose's scroll helpers as a scroll animation calls them (applyDelta a scroll by an amount, step the wait for another pass). */
public class ScrollHelper {
    public void applyDelta(CurveSource state, float delta) {}

    public static boolean step(ScrollHelper helper, CameraRef speed, ViewContext target, AnimationSource buffer, CameraRef position, long millis) { return false; }
}
