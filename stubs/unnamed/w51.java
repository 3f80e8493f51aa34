package unnamed;

/** Bare stand-in for a camera extension session executor. */
public class w51 {}
