package unnamed;

/** Bare stand-in for Compose's ripple node. */
public class nb0 implements Callback3 {
    public nb0(CacheKey source, boolean bounded, float radius, mb0 color) {}
}
