package unnamed;

/** Bare stand-in for Compose's FocusRequester. */
public class ro0 {}
