package unnamed;

/** Bare stand-in for Compose's snapshot mutation policies. */
public class s21 {
    public static Object b0, C0, t0;

    public static Object W;
}
