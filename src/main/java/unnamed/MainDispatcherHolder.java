/*
 * Static init chooses the main dispatcher. It reads a system property, builds a one-element
 * factory list, keeps the first factory and wraps the main Looper in a HandlerDispatcher. With no
 * factory or no main looper it logs a warning and leaves mainDispatcher null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
   public static final HandlerDispatcher mainDispatcher;

   static {
      int debugFlag = DebugFlags.DEFAULT;
      MainDispatcherFactory mainFactory = null;
      String property = null;
      try {
         // A SecurityException is treated the same as an unset property.
         property = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException ignored) {
         property = null;
      }

      if (property != null) {
         Boolean.parseBoolean(property);
      }

      Iterator loaded;
      try {
         // The list always holds exactly one new factory. A failure while building it is rethrown
         // as a ServiceConfigurationError.
         loaded = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      // The factories are copied into a list before iterating.
      Iterator iterator = Sequences.toList(Sequences.fromIterator(loaded)).iterator();
      if (iterator.hasNext()) {
         mainFactory = (MainDispatcherFactory)iterator.next();
         // the first factory is kept; the remaining ones are only null-checked
         if (iterator.hasNext()) {
            mainFactory.getClass();
            do {
               ((MainDispatcherFactory)iterator.next()).getClass();
            } while (iterator.hasNext());
         }
      }

      HandlerDispatcher dispatcher = null;
      if (mainFactory != null) {
         // getMainLooper gives null when no main looper has been prepared, and that case only logs
         // a warning.
         final Looper mainLooper = Looper.getMainLooper();
         if (mainLooper != null) {
            dispatcher = new HandlerDispatcher(HandlerFactory.createHandler(mainLooper));
         }

         else{
            Logger.warn("The main looper is not available");
         }
      }

      else{
         Logger.warn("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }

      // Readers of mainDispatcher must handle null.
      mainDispatcher = dispatcher;
   }
}
