/*
 * Holds a singleton of itself and a shared ImmediateResult, both created at class initialization.
 */
package unnamed;

public final class SharedInstances {
   public static final SharedInstances instance = new SharedInstances();
   public static final ImmediateResult helperInstance = new ImmediateResult();
}
