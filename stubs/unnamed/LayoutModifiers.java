package unnamed;

/** Bare stand-in for the merged Compose helper class. */
public class LayoutModifiers {
    public static int toArgbInt(long color) { return 0; }
}
