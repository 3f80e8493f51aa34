package unnamed;

/** Bare stand-in for CameraX's camera characteristics holder. */
public class CameraEntry {
    public CameraProperties properties;
}
