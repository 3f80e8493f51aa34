package unnamed;

/** Bare stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener. */
public interface d11 {
    void c(e11 reader);
}
