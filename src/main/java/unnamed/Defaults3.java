/*
 * Publishes the single DefaultsSource.INSTANCE as the interface constant DEFAULT_SPEC.
 */
package unnamed;

public interface Defaults3 {
    public static final DefaultsSource DEFAULT_SPEC = DefaultsSource.INSTANCE;
}
