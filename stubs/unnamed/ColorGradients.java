package unnamed;

/** Bare stand-in for Compose's shapes (CircleShape); shapes do nothing in the stand-in. */
public class ColorGradients {
    public static final Object DEFAULT = new Object();
}
