package unnamed;

/** Bare stand-in for camera-pipe's CameraId. */
public class PhysicalCameraId {
    public String id;
    public static String format(String id) { return null; }
}
