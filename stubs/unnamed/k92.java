package unnamed;

/** Bare stand-in for a text-selection handle direction. */
public class k92 {}
