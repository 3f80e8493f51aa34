package unnamed;

/** Bare stand-in for Compose's colour tokens. */
public class ColorToken {}
