package unnamed;

/** Bare stand-in for OkHttp's platform SocketAdapter. */
public interface dn2 {}
