package unnamed;

/** Bare stand-in for a camera postview output configuration. */
public class m9 {}
