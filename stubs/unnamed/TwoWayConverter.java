package unnamed;

/** Bare stand-in for Compose's TwoWayConverter. */
public interface TwoWayConverter {}
