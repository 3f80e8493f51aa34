package unnamed;

/** Bare stand-in for kotlin's KCallable. */
public interface KCallable {}
