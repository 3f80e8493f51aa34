package unnamed;

/** Bare stand-in. */
public class uc1 {
    public static Object a;
}
