package unnamed;

/** Bare stand-in for camera-pipe's CameraGraph.Config. */
public class GraphConfig {
}
