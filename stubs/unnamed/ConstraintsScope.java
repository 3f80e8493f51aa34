package unnamed;

/** Stand-in for Compose's BoxWithConstraintsScope: the screen's width, no height bound (constraints 0). */
public class ConstraintsScope {
    public final ScreenDensity density = new ScreenDensity();
    public final long constraints = 0L;
    final float width;

    public ConstraintsScope(vs0 composer) {
        width = composer.context().getResources().getConfiguration().screenWidthDp;
    }

    public float maxWidth() { return width; }
}
