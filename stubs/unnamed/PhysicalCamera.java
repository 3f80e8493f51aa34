package unnamed;

/** Bare stand-in for CameraX's physical camera info. */
public class PhysicalCamera {
    public PhysicalCamera(CameraHandle handle) {}
}
