package unnamed;

/** Bare stand-in for an entry of a SourceInfoBuilder. */
public class SourceEntry {
    public SourceEntry(int index, Object a, Object b) {}
}
