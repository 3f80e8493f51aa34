package unnamed;

/** Bare stand-in for AndroidX's WindowInsetsAnimationCompat. */
public class InsetsAnimation {}
