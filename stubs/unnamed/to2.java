package unnamed;

/** Bare stand-in for Compose's StateObject. */
public class to2 {
    public boolean e(int mask) { return false; }
}
