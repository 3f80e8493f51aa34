package unnamed;

/** Bare stand-in for Compose's text platform style. */
public class hq2 {
    public hq2(float a, float b, int c, int d, int mask) {}
}
