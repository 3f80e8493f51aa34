package unnamed;

/** Bare stand-in for the key index function of KeyComparator. */
public interface IndexResolver {
    int indexOf(Object key);
}
