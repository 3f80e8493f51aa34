package unnamed;

/** Bare stand-in for Compose's stylus handwriting support flag. */
public class kq2 {
    public static boolean a;
}
