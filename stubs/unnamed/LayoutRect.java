package unnamed;

/** Bare stand-in for Compose's Rect. */
public class LayoutRect {

    public float a, d;
}
