package unnamed;

/** Bare stand-in for a camera extension state callback. */
public class tk0 {}
