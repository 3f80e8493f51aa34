package unnamed;

/** Bare stand-in for kotlin's CoroutineContext. */
public interface c70 {}
