package unnamed;

/** Bare stand-in for Compose's Brush. */
public class rm {}
