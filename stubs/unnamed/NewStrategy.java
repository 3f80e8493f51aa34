package unnamed;

/** Bare stand-in for Compose's RenderNode graphics layer (API 29). */
public class NewStrategy implements LayerStrategy {}
