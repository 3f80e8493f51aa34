package unnamed;

/** Bare stand-in for the merged helper class (here: CameraX's Logger). */
public class ComposeUpdater {
    public static void debug(String tag) {}
    public static void error(String tag, String message) {}
}
