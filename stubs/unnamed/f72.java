package unnamed;

/** Bare stand-in for kotlin's Ref.FloatRef as the code names it (U the element). */
public class f72 {
    public float U;
}
