package unnamed;

/** Bare stand-in for kotlin's KClass. */
public interface KClass {}
