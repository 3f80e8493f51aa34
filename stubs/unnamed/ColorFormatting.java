package unnamed;

/** Bare stand-in for Compose's color toString helper. */
public class ColorFormatting {
    public static void appendColor(long color, StringBuilder sb, String suffix) {}
}
