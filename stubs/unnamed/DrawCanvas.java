package unnamed;

/** Bare stand-in for Compose's Canvas. */
public class DrawCanvas {
}
