/*
 * Holds a named accessibility key with a category and an enabled flag; every constructor chains
 * into the two-argument one, and enabled stays false unless a constructor sets it.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean enabled;
    public final String name;
    public final KeyCategory category;

    public AccessibilityKey(String name, KeyCategory category) {
        this.name = name;
        this.category = category;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name) {
        this(name, AccessibilityDefaults.defaultCategory);
    }

    /**
     * This overload takes the default category and turns enabled on.
     */
    public AccessibilityKey(String name, int i) {
        this(name);
        this.enabled = true;
    }

    public AccessibilityKey(String name, boolean enabled, KeyCategory category) {
        this(name, category);
        this.enabled = enabled;
    }
}
