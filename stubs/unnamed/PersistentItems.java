package unnamed;

/** Bare stand-in for kotlinx.collections.immutable's PersistentList. */
public interface PersistentItems {
    ItemsBuilder builder();
}
