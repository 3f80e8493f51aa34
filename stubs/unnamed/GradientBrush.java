package unnamed;

/** Bare stand-in for Compose's linear gradient brush (colours, stops, start, end); drawing does nothing in the stand-in. */
public class GradientBrush {
    public GradientBrush(java.util.List colors, java.util.List stops, long start, long end) {}
}
