package unnamed;

/**
 * Declares a single accessor that supplies a ValueSource.
 */
public interface ValueProvider3 {
    ValueSource getSource();
}
