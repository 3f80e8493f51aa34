package unnamed;

/** Bare stand-in for Compose's nested-scroll adapter. */
public class lf2 {
    public Object H0() { return null; }
}
