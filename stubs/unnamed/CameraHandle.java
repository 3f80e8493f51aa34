package unnamed;

/** Bare stand-in for a camera-pipe camera id with its properties. */
public class CameraHandle {
    public CameraIdentifier identifier;
    public CameraProperties properties;
    public CameraHandle(CameraIdentifier identifier, CameraProperties properties) {}
}
