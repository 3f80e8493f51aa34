package unnamed;

/** Bare stand-in for a camera request timeline. */
public interface Timeline {}
