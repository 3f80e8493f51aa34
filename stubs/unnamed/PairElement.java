package unnamed;

/** Bare stand-in for an element of ApPair. */
public class PairElement {}
