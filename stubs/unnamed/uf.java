package unnamed;

/** Bare stand-in for kotlin's array helpers. */
public class uf {
    public static Object[] d0(Object[] source, Object[] destination, int destinationOffset, int start, int end) { return null; }
}
