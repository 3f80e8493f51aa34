package unnamed;

import kotlin.Lazy;

/** Bare stand-in for camera-pipe's metadata of a logical camera. */
public class LogicalCameraProperties implements CameraProperties {
    public Lazy physicalCameras;
    public CameraSource source;
}
