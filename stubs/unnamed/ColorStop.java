package unnamed;

/** Bare stand-in for ZXing's RSS finder-pattern value. */
public class ColorStop {
    public ColorStop(float value, float count) {}
}
