package unnamed;

/** Bare stand-in for camera-pipe's CameraGraphId. */
public class GraphId {
    public static GraphIdCounter counter;

    public GraphId(String name) {}
}
