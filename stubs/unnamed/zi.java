package unnamed;

/** Bare stand-in for a Compose lambda bundle. */
public class zi {
    public zi(int kind, Object first, Object second) {}
}
