package unnamed;

/** Stand-in for Compose's Density: pixels are dp. */
public class ScreenDensity {
    public float toDp(int px) { return px; }
}
