package unnamed;

/** Bare stand-in for CameraX's camera identifier. */
public class CameraIdentifier {
    public String value;
    public CameraIdentifier(String value) {}
}
