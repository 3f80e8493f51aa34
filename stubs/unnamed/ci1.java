package unnamed;

/** Bare stand-in for Compose's DraggableAnchors. */
public class ci1 {
    public ci1(java.util.Map anchors) {}

    public float d(xk2 value) { return 0f; }
}
