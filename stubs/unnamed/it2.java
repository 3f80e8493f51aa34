package unnamed;

/** Bare stand-in for a kotlinx.coroutines system-property reader. */
public class it2 {
    public static int a;
}
