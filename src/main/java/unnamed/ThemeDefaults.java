/*
 * Exposes the IO dispatcher; reading DefaultDispatcher.holder first forces that class to
 * initialize.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final CoroutineDispatcher defaults;

   static {
      DispatcherHolder holder = DefaultDispatcher.holder;
      defaults = IoDispatchers.dispatcher;
   }
}
