package unnamed;

/** Bare stand-in for kotlin's CoroutineContext.Key. */
public class b70 {}
