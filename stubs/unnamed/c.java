package unnamed;

/** Bare stand-in for a class: c(n) a spacing alignment, the static members error helpers. */
public class c {
    public c(int kind) {}
    public static void a() {}
    public static void l(String message) {}
    public static void m(String message) {}
    public static void n(String message) {}
}
