package unnamed;

/** Bare stand-in for Material's menu tokens. */
public class PanelDimens {
    public static final mk rowAlignment = new mk();
    public static final float listVerticalPadding = 8f, itemSpacing = 12f, iconPadding = 12f;
    public static final int labelTextAlign = 0;
    /**
     * Raw numbers, not Compose's packed TextUnit encoding.
     */
    public static final long labelFontSize = 14L, labelLineHeight = 20L, labelLetterSpacing = 0L;
    public static final fq0 labelFontWeight = fq0.X;
}
