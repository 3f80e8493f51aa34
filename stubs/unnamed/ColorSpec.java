package unnamed;

/** Bare stand-in for the ripple's colour producer (16 is Color.Unspecified). */
public class ColorSpec {
    public long colorValue;
}
