package unnamed;

/** Bare stand-in for Compose's Alignment.Vertical. */
public class VerticalAlignment {}
