package unnamed;

/** Bare stand-in for a camera-pipe open result. */
public class CameraResult {
    public CameraResult(Object camera, CameraErrorMapper error, int mask) {}
}
