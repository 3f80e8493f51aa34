package unnamed;

/** Bare stand-in for a flow collector. */
public class c9 {
    public c9(int kind, i72 holder) {}
}
