package unnamed;

/** Bare stand-in for Compose's Alignment.Horizontal. */
public class mk {
    public int a(int size, int space) { return 0; }
}
