package unnamed;

/** Bare stand-in for Compose's SemanticsPropertyKey. */
public class SemanticsKey {
    public SemanticsKey(String name, boolean accessibility, PropertyMergePolicy policy) {}
}
