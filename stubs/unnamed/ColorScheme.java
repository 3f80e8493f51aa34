package unnamed;

/** Bare stand-in for Compose's ColorScheme. */
public class ColorScheme {
    public CheckboxColors checkboxColorsCache;
}
