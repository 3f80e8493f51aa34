package unnamed;

/** Bare stand-in for Compose's path fill type companion. */
public class y63 {
    public static Object a;
}
