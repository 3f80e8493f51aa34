package unnamed;

/** Bare stand-in for a result event. */
public interface Event {}
