package unnamed;

/** Bare stand-in for Compose's TextDecoration. */
public class ev2 {
    public static Object c;
}
