package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs background text layout from composition. The executor comes from a composition local, and a
 * task is submitted only when the platform, text length and processor count qualify; the processor
 * check is cached in a static field.
 */
public abstract class RippleExecutor {
   public static final ColorKey EXECUTOR_LOCAL;
   public static Boolean supported;

   static {
      IntListSerializerFactory factory = new IntListSerializerFactory(20);
      EXECUTOR_LOCAL = new ColorKey(1, factory);
   }

   public static final void launchTask(StyledText text, MinSize transforms, DrawCallback draw, List size, Composer composer) {
      Executor executor = (Executor) composer.consume(EXECUTOR_LOCAL);
      // Without an executor, or when isSupported declines, nothing is launched.
      if (executor != null && isSupported(text.text.length())) {
         // Each branch opens a group with its own key, so the composer records a distinct group
         // structure for launched and skipped runs.
         composer.startGroup(-518737659);
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
         Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);

         try {
            // Layout direction and density are read on the composing thread and handed to the
            // task, so the task does not read composition locals itself.
            executor.execute(new BackgroundLayoutTask(transforms, layoutDirection, size, text, density, draw));
         } catch (RejectedExecutionException e) {
            // A refused task is simply skipped.
         }

         composer.endGroup(false);
      } else {
         composer.startGroup(-517090505);
         composer.endGroup(false);
      }
   }

   public static final boolean isSupported(int textLength) {
      boolean result = false;
      // Example: on SDK 30, 500 characters with 8 processors gives true; 5 characters or 1000
      // characters gives false whatever the processor count.
      if (Build.VERSION.SDK_INT >= 28 && textLength >= 8) {
         if (textLength < 1000) {
            Boolean cached = supported;
            // The processor check runs only once; later calls reuse the stored Boolean.
            if (cached == null) {
               cached = Runtime.getRuntime().availableProcessors() >= 4;
               supported = cached;
            }

            if (cached) {
               result = true;
            }
         }
      }

      return result;
   }
}
