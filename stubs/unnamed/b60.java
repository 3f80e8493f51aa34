package unnamed;

/** Bare stand-in for kotlin's Continuation under its obfuscated name. */
public interface b60 {}
