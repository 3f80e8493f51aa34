package unnamed;

/** Bare stand-in for Compose's PointerEventPass. */
public enum s02 { Initial, Main, Final }
