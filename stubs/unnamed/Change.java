package unnamed;

/** Bare stand-in for a queued map edit. */
public interface Change {}
