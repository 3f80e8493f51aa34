package unnamed;

/** Bare stand-in for the metadata of a KeyValueEntry. */
public interface EntryInfo {}
