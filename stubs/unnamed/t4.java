package unnamed;

/** Bare stand-in for Compose's AnchoredDraggableState as a sheet settle reads it. */
public class t4 {}
