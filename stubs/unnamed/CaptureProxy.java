package unnamed;

/** Bare stand-in for camera-pipe's wrapped CaptureResult. */
public interface CaptureProxy {
    Object get(android.hardware.camera2.CaptureResult.Key key);
}
