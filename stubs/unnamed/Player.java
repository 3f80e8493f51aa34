package unnamed;

/** Bare stand-in for the source of a camera request event. */
public interface Player {}
