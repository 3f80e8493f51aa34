package unnamed;

/** Bare stand-in for Compose's Alignment.Horizontal. */
public class HorizontalAlignment {}
