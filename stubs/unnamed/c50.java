package unnamed;

/** Bare stand-in for Compose's Constraints. */
public class c50 {
    public long a;
    public static float g(long constraints) { return 0f; }
}
