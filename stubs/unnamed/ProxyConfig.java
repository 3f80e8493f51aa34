package unnamed;

/** Bare stand-in for the configuration of a rebuilt session. */
public class ProxyConfig {}
