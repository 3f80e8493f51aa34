package unnamed;

/** Bare stand-in for Compose's SnapshotIdSet. */
public class nm2 {}
