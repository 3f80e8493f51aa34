package unnamed;

/** Bare stand-in for a Material tokens holder. */
public class oa {
    public static final pg0 a = new pg0();
}
