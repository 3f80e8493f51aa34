package unnamed;

/** Bare stand-in for Compose's AnimationSpec. */
public class wl0 {}
