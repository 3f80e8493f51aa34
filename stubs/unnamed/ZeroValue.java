package unnamed;

/** Bare stand-in for the zero value of DefaultValues. */
public class ZeroValue {}
