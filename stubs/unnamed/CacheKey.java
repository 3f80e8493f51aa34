package unnamed;

/** Bare stand-in for Compose's InteractionSource. */
public interface CacheKey {}
