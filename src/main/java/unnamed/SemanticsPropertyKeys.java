/*
 * Two semantics keys, each made from a name, a boolean flag and its own merge policy.
 */
package unnamed;

public abstract class SemanticsPropertyKeys {
    public static final SemanticsKey testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId", false, PropertyMergePolicy.TEST_TAGS_AS_RESOURCE_ID);
    public static final SemanticsKey accessibilityClassName = new SemanticsKey("AccessibilityClassName", true, PropertyMergePolicy.ACCESSIBILITY_CLASS_NAME);
}
