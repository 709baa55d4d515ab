/*
 * Exposes the shared DefaultHolder instance as the constant Default.
 */
package unnamed;

public interface Defaults {
   DefaultHolder Default = DefaultHolder.INSTANCE;
}
