package unnamed;

/** Bare stand-in for the text-selection colours local. */
public class sx2 {
    public static final LocalKey a = new LocalKey(c -> null);
}
