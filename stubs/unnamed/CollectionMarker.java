package unnamed;

/** Bare stand-in for kotlin's KMutableList marker. */
public interface CollectionMarker {}
