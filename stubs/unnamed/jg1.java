package unnamed;

/** Bare stand-in for a Compose gesture argument (a lambda class of several kinds). */
public class jg1 {}
