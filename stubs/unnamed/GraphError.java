package unnamed;

/** Bare stand-in for camera-pipe's graph state error. */
public class GraphError {
    public String name;
    public GraphError(String name) {}
}
