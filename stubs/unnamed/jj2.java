package unnamed;

/** Stand-in for Compose's Updater: {@code I} set, {@code G} init ({@link NodeSetter}). */
public class jj2 {
    public static void I(Object setter, Object composer, Object value) { NodeSetter.set(setter, composer, value); }
    public static void G(Object composer, Object apply) {}

    // CameraX's Logger.isDebugEnabled (bare).
    public static boolean w() { return false; }

    public static i11 q() { return new i11("Filled.Star"); }
    public static jj2 o() { return null; }
    public static Object A(jj2 snapshot) { return null; }
    public static void H(jj2 snapshot, Object previous, Object observer) {}
    public Object e() { return null; }
}
