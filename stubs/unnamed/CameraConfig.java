package unnamed;

/** Bare stand-in for CameraX's camera configuration. */
public class CameraConfig {
    public Object options;
}
