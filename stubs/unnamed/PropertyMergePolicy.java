package unnamed;

/** Bare stand-in for the merge policies of Compose semantics keys. */
public class PropertyMergePolicy {
    public static PropertyMergePolicy TEST_TAGS_AS_RESOURCE_ID;
    public static PropertyMergePolicy ACCESSIBILITY_CLASS_NAME;
}
