package unnamed;

/** Bare stand-in for CameraX camera2's CameraCharacteristics compat. */
public class fp implements zs {
    public Object c(Object key) { return null; }
}
