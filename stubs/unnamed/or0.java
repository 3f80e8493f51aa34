package unnamed;

/** Bare stand-in for kotlin's Function marker. */
public interface or0 {}
