package unnamed;

/** Bare stand-in for kotlin's Ref.ObjectRef as a scroll animation holds its state (value the element). */
public class CameraRef {
    public Object value;
}
