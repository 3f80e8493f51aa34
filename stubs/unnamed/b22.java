package unnamed;

/** Bare stand-in for Compose's PressGestureScopeImpl. */
public class b22 {}
