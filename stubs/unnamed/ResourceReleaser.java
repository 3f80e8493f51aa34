package unnamed;

/** Bare stand-in for a releasable resource. */
public interface ResourceReleaser {
    default void release() {
    }
}
