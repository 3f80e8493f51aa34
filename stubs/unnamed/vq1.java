package unnamed;

/** Bare stand-in for Compose's OffsetMapping. */
public class vq1 {
    public int i(int offset) { return offset; }
}
