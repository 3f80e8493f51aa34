package unnamed;

/** Bare stand-in for Compose's SoftwareKeyboardController. */
public class fn2 {}
