package unnamed;

/** Bare stand-in for AndroidX's NavigationEventDispatcher. */
public class NavigationEventDispatcher {}
