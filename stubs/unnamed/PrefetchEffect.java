package unnamed;

/** Bare stand-in for the lazy layout's prefetch-handler effect lambda. */
public class PrefetchEffect implements ContentBuilder {
    public PrefetchEffect(PrefetchState state, ValueCache cache, CachedState items, PrefetchScheduler scheduler, int kind) {}
}
