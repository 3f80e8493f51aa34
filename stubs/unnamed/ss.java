package unnamed;

/** Bare stand-in for a CameraX camera internal (a is release, a future). */
public interface ss {
    df1 a();
}
