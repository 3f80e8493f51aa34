package unnamed;

/** Bare stand-in for a field offset. */
public class x61 {
    public static long U;
}
