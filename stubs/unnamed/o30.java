package unnamed;

/** Bare stand-in for Compose's composeRuntimeError helpers. */
public class o30 {
    public static void a(String message) {}
    public static void b(String message) {}
}
