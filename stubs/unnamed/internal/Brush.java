package unnamed.internal;

/** Bare stand-in for Compose's Brush; the app's Brush is a measure policy. */
public class Brush {}
