package unnamed;

/**
 * Declares two accessibility semantics keys, each with its name, a boolean flag and its own merge
 * policy.
 */
public abstract class SemanticsKeys2 {
    public static final AccessibilityKey testTagsAsResourceId = new AccessibilityKey("TestTagsAsResourceId", false, SemanticsMergePolicy.testTagsMerge);
    public static final AccessibilityKey accessibilityClassName = new AccessibilityKey("AccessibilityClassName", true, SemanticsMergePolicy.classNameMerge);
}
