package unnamed;

/** Bare stand-in for Compose's Clipboard. */
public class bz {}
