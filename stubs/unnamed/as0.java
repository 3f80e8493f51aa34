package unnamed;

/** Bare stand-in for CameraX's AsyncFunction (a future from a value). */
public interface as0 {
    df1 apply(Object value);
}
