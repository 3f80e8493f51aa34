package unnamed;

/** Bare stand-in for Compose's TextFieldScrollerPosition. */
public class ew2 {
    public static Object g;
    public in1 f;
}
