package unnamed;

/** Bare stand-in for an item of an ItemRegistry. */
public class ApiLevelItem {}
