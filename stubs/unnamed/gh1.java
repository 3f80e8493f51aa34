package unnamed;

/** Bare stand-in for Compose's magnifier support check. */
public class gh1 {
    public static boolean a() { return false; }
}
