package unnamed;

/** Bare stand-in for CameraX's ImageReaderProxy (g acquires the latest image). */
public interface e11 {
    b11 g();
}
