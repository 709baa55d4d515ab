/*
 * Exposes the shared SemanticsKeys.INSTANCE as the interface constant semantics.
 */
package unnamed;

public interface SemanticsHolder {
    SemanticsKeys semantics = SemanticsKeys.INSTANCE;
}
