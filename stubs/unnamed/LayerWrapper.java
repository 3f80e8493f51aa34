package unnamed;

/** Bare stand-in for Compose's layer container. */
public interface LayerWrapper {}
