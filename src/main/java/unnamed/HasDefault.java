/*
 * Exposes the single DefaultHolder instance as an implicitly static constant to implementing
 * types.
 */
package unnamed;

public interface HasDefault {
   DefaultHolder Default = DefaultHolder.INSTANCE;
}
