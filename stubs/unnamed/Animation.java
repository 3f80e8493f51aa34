package unnamed;

/** Bare stand-in for Compose's VectorizedAnimationSpec. */
public interface Animation {}
