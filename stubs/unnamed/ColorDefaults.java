package unnamed;

/** Bare stand-in for Compose's color companion default. */
public class ColorDefaults {
    public static int DEFAULT;
}
