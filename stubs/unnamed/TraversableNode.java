package unnamed;

/** Bare stand-in for Compose's TraversableNode. */
public interface TraversableNode {
}
