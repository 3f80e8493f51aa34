package unnamed;

/** Bare stand-in for CameraX's CameraCaptureResultImageInfo (a the capture result). */
public class vq implements t01 {
    public uq a;
}
