package unnamed;

/** Bare stand-in for Compose's PagerDefaults. */
public class gw1 {
    public static Object a;
}
