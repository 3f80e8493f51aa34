package unnamed;

/** Bare stand-in for CameraX's camera-characteristics compat factory. */
public class PropertiesFactory {
    public static Object wrap(CameraProperties properties) { return null; }
}
