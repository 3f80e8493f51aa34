package unnamed;

/** Bare stand-in for Compose's semantics Role. */
public class bb2 {
    public bb2(int role) {}
}
