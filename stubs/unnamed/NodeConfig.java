package unnamed;

/** Bare stand-in for a node tree's config. */
public class NodeConfig {}
