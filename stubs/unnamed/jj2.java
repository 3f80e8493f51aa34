package unnamed;

/** Stand-in for Compose's Updater: {@code I} set, {@code G} init ({@link NodeSetter}). */
public class jj2 {
    public static void I(Object setter, Object composer, Object value) { NodeSetter.set(setter, composer, value); }
    public static void G(Object composer, Object apply) {}

    // CameraX's Logger.isDebugEnabled (bare).
    public static boolean w() { return false; }
}
