/*
 * paddedPadding is padding, a newline, then padding again.
 */
package unnamed;

/**
 * 文本常量
 */
public abstract class TextConstants {
    public static final String padding = StringReplacer.repeat(10, "H");
    public static final String paddedPadding = padding + "\n" + padding;
}
