package unnamed;

/** Bare stand-in for Compose's CheckboxColors. */
public class CheckboxColors {
    public long checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox,
            disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder;
    /**
     * Discards the colours, which Compose stores; every field stays 0.
     */
    public CheckboxColors(long... colors) {}
}
