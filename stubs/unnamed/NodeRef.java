package unnamed;

/** Bare stand-in for the continuation a SharedFlow slot waits with. */
public class NodeRef {}
