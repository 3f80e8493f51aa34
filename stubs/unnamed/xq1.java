package unnamed;

/** Bare stand-in for Compose's OffsetProvider. */
public class xq1 {}
