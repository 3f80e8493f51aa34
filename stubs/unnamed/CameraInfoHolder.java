package unnamed;

/** Bare stand-in for CameraX's camera info. */
public class CameraInfoHolder {
    public CameraProperties properties;
}
