package unnamed;

/** Bare stand-in for Compose's scatter-map empty group. */
public final class ie2 {
    public static long[] a;
}
