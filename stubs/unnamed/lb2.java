package unnamed;

/** Stand-in for Compose's shapes: a CircleShape, a() and b(dp) rounded corners. */
public class lb2 {
    public static final Object a = new Object();
    public static Object a() { return a; }
    public static Object b(float dp) { return a; }
}
