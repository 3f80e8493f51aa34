package unnamed;

/** Bare stand-in for a Compose gesture argument (a merged lambda class). */
public class jg1 {}
