package unnamed;

/** Bare stand-in for Compose's GraphicsLayerImpl. */
public interface LayerStrategy {}
