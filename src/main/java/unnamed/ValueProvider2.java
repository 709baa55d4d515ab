/*
 * Declares a single provide call that returns a SuspendResolver.
 */
package unnamed;

public interface ValueProvider2 {
    SuspendResolver provide();
}
