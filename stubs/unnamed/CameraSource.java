package unnamed;

/** Bare stand-in for camera-pipe's camera metadata provider. */
public interface CameraSource {
    CameraProperties lookup(String cameraId);
}
