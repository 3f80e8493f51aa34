package unnamed;

/** Bare stand-in for Compose's text layout result. */
public class LayoutResult {
    public LayoutText paragraph;

    public long toLayoutPosition(long offset) { return offset; }
}
