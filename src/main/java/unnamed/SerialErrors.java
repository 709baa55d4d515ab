package unnamed;

/**
 * Throws the errors callers report with a message and the value it is about.
 */
public final class SerialErrors {
    private SerialErrors() {
    }

    /** Throws IllegalStateException with message followed by value. */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
