package unnamed;

/** Bare stand-in for Compose's ControlledComposition. */
public class ps0 {}
