package unnamed;

/** Bare stand-in for Compose's OperationErrorContext. */
public interface Tracker {}
