package unnamed;

/** Bare stand-in for CameraX's exposure defaults. */
public final class ExposureDefaults {
    public static Object ZERO_RANGE;
}
