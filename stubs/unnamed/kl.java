package unnamed;

/** Bare stand-in for kotlin's collection helpers. */
public class kl {
    public static void i0() {}

    public static void r(lw2 manager, vs0 composer, int changed) {}
    public static void l(Long value, vs0 composer, int changed) {}
    public static java.util.Collection X(java.util.Set[] sets) { return java.util.Collections.emptySet(); }
    public static java.util.Collection W(java.util.Set set) { return set; }
}
