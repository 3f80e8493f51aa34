package unnamed;

/** Bare stand-in for Compose's easings (b linear). */
public class bh0 {
    public static Object b;
}
