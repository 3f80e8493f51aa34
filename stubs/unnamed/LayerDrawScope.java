package unnamed;

/** Bare stand-in for Compose's CanvasDrawScope. */
public class LayerDrawScope {}
