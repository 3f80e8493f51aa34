package unnamed;

/** Bare stand-in for kotlin's NoWhenBranchMatchedException. */
public class ah0 {
    public static void c() { throw new IllegalStateException(); }
}
