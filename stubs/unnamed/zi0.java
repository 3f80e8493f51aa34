package unnamed;

/** Bare stand-in for Compose's fadeIn. */
public class zi0 {
    public static Object a() { return null; }
}
