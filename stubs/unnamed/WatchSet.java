package unnamed;

/** Bare stand-in for androidx.collection's MutableScatterSet. */
public class WatchSet {
    public void add(Object value) {}
}
