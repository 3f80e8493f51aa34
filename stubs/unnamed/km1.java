package unnamed;

/** Bare stand-in for Compose's MutableInteractionSource. */
public class km1 {}
