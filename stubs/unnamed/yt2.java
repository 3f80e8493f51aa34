package unnamed;

/** Bare stand-in for Compose's tap-gesture helpers (a awaitFirstDown and the no-op onPress, b down, i up, f launch on a job). */
public class yt2 {
    public static Object a;

    public static Object a(ws2 scope, boolean requireUnconsumed, s02 pass) { return null; }
    public static Object b(ws2 scope, int mask) { return null; }
    public static Object i(ws2 scope, s02 pass) { return null; }
    public static Object f(Object scope, Object job, Object block) { return null; }
}
