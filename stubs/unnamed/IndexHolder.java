package unnamed;

/** Bare stand-in for an index box. */
public class IndexHolder {
    public IndexHolder(int index) {}
}
