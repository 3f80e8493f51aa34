package unnamed;

/** Bare stand-in for Compose's Invalidation. */
public class r51 {
    public int b;
}
