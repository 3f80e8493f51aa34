package unnamed;

/** Bare stand-in for CameraX's CameraCaptureResult (g focus, d exposure, f white-balance state). */
public interface uq {
    sq g();

    rq d();

    tq f();
}
