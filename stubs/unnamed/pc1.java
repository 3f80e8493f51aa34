package unnamed;

/** Bare stand-in for Compose's WindowInfo. */
public class pc1 {
    public in1 a;
}
