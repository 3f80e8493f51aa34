package unnamed;

/** Bare stand-in for Compose's TextRange. */
public class TextRangeUtil {
    public static int DEFAULT;
}
