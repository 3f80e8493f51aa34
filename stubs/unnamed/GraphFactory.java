package unnamed;

/** Bare stand-in for camera-pipe's CameraGraph factory. */
public class GraphFactory {
    public GraphRegistry registry;
}
