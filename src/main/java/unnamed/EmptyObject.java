/*
 * Holds one shared instance of a class with no state.
 */
package unnamed;

public final class EmptyObject {
    public static final EmptyObject INSTANCE = new EmptyObject();
}
