/*
 * Static helpers that always throw, either IllegalArgumentException or IllegalStateException with
 * the given message. The Void variant fits where a value is expected.
 */
package unnamed;

public abstract class Errors {
    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failStateAsVoid(String str) {
        throw new IllegalStateException(str);
    }
}
