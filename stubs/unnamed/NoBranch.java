package unnamed;

/** Stand-in for kotlin's NoWhenBranchMatchedException. */
public class NoBranch {
    public static void fail() { ah0.c(); }
}
