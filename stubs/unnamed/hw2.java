package unnamed;

/** Bare stand-in for Compose's cursor drag observer. */
public class hw2 extends hv2 {
    public hw2(lw2 manager) {}
}
