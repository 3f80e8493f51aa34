package unnamed;

/** Bare stand-in for kotlin's collection helpers. */
public class kl {
    public static void i0() {}
}
