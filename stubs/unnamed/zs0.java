package unnamed;

/** Bare stand-in for Compose's ComposeNodeLifecycleCallback. */
public class zs0 {}
