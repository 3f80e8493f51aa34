package unnamed;

/** Bare stand-in for a camera extension session state callback. */
public class cx {}
