package unnamed;

/** Bare stand-in for Compose's Applier. */
public interface FrameContext {}
