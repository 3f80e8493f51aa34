package unnamed;

/** Stand-in: camera frame metadata, see {@link Metadata}. */
public interface CaptureResultHolder extends Metadata {}
