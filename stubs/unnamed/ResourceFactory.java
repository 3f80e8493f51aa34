package unnamed;

/** Bare stand-in for Compose's IndicationNodeFactory. */
public interface ResourceFactory {
    Callback3 create(CacheKey key);
}
