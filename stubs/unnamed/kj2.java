package unnamed;

/** Bare stand-in for CameraX's forwarding ImageProxy (the image it wraps, width, height). */
public class kj2 {
    public b11 V;
    public int Z;
    public int a0;

    public void close() {}
}
