package unnamed;

/** Bare stand-in for Compose's text lines. */
public class LineMetrics {
    public int getLineForOffset(int offset) { return 0; }
    public float getLineTop(int line) { return 0; }
    public float getLineBottom(int line) { return 0; }
}
