package unnamed;

/** Bare stand-in for CameraX's ImageProxy (g planes, i image info). */
public interface b11 {
    a11[] g();

    t01 i();

    void close();
}
