package unnamed;

/** Bare stand-in for the style a Compose text-handle render takes. */
public class RenderStyle {}
