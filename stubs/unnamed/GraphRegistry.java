package unnamed;

/** Bare stand-in for camera-pipe's graph registry. */
public class GraphRegistry {
    public final Object lock = new Object();
    public boolean closed;

    public Object createGraph(GraphConfig config, GraphId id) { return null; }
}
