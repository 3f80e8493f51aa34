package unnamed;

/** Bare stand-in for Compose's TextSelectionColors. */
public class rx2 {
    public long b;
}
