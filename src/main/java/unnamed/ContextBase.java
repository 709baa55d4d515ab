/*
 * An abstract base type with no members of its own that implements ContextMarker.
 */
package unnamed;

public abstract class ContextBase implements ContextMarker {
}
