package unnamed;

/** Bare stand-in for Compose's lazy-layout PrefetchScheduler. */
public interface PrefetchScheduler {
}
