package unnamed.internal;

/** Bare stand-in for AndroidX's WindowInsetsAnimationCompat.BoundsCompat; the app's ValuePair is a key-value pair. */
public class ValuePair {}
