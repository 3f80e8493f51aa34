package unnamed;

/** Bare stand-in for Compose's NodeCoordinator (z0 the node chain, d its outer coordinator). */
public class i31 {
    public i31 z0;
    public Object d;
    public uk1 L0;
    public long Q(long position) { return position; }
}
