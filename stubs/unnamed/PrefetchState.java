package unnamed;

/** Bare stand-in for Compose's LazyLayoutPrefetchState. */
public class PrefetchState {}
