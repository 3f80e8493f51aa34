package unnamed;

/** Bare stand-in for Compose's paragraph. */
public class LayoutText {
    public LineMetrics lines;

    public float getLineLeft(int line) { return 0; }
    public float getLineRight(int line) { return 0; }
}
