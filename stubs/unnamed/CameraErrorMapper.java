package unnamed;

/** Bare stand-in for camera-pipe's CameraError. */
public class CameraErrorMapper {
    public CameraErrorMapper(int value) {}
    public static String describe(int value) { return null; }
}
