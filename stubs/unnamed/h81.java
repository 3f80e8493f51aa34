package unnamed;

/** Stand-in: D the Refresh icon; s is requireNotNull. */
public class h81 {
    public static i11 D() { return new i11("Filled.Refresh"); }
    public static void s(Object value, String message) {}

    public static void n(yo2 error, vs0 composer, int changed) {}
}
