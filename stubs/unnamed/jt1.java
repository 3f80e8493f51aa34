package unnamed;

/** Bare stand-in for Compose's Orientation. */
public enum jt1 { Vertical, Horizontal }
