package unnamed;

/** Bare stand-in for the float that a slider or scroll animation keeps between frames (kotlin's Ref.FloatRef). */
public class ViewContext {
    public float value;
}
