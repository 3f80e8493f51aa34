package unnamed;

/** Stand-in: camera frame metadata, see {@link Metadata}. */
public interface CaptureResultHolder extends Metadata {
    // Bare: the frame's capture result as camera-pipe reads it.
    CaptureProxy captureResult = null;
}
