package unnamed;

/** Bare stand-in for a state snapshot. */
public class StateSnapshot {}
