package unnamed;

/** Bare stand-in for a camera-pipe camera scope. */
public class CameraScope {
    public CameraHandle handle;
}
