package unnamed;

/** Bare stand-in for camera-pipe's CameraMetadata. */
public interface CameraProperties {
    PropertiesFactory FACTORY = null;
}
