package unnamed;

/** Bare stand-in for a Compose gesture helper that follows a first down (g). */
public class ye0 {
    public static Object g(ws2 scope, y02 down, w2 first, xm second, r9 third, jg1 fourth, y fifth) { return null; }
}
