package unnamed;

/** Bare stand-in for Compose's Density. */
public class ub0 {
    public float B(float dp) { return dp; }
}
