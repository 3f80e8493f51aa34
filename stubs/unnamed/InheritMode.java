package unnamed;

/** Bare stand-in for Compose's SecureFlagPolicy. */
public enum InheritMode { Inherit }
