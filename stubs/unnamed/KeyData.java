package unnamed;

/** Bare stand-in for a key of a rebuilt session. */
public class KeyData {}
