package unnamed;

/** Bare stand-in for the text-selection colour locals. */
public class zh {
    public static final LocalKey a = new LocalKey(c -> null), b = new LocalKey(c -> null);
}
