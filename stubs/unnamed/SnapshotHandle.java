package unnamed;

/** Bare stand-in for Compose's Snapshot. */
public class SnapshotHandle {}
