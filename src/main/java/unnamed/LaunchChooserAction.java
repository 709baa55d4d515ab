/*
 * A callback that captures the details of an activity launch. When invoked with a Resource, it
 * logs the launch through the shared ColorFactory.activityLogger, passing a CancelCause built from
 * the stored time, and then closes the resource.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class LaunchChooserAction implements Function1 {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean checked;
   public final CharSequence label;
   public final long timeMillis;

   @Override
   public final Object invoke(Object argument) {
      Resource resource = (Resource)argument;
      ActivityLogger logger = ColorFactory.activityLogger;
      Boolean checkedValue = this.checked;
      CancelCause timeout = new CancelCause(this.timeMillis);
      logger.logLaunch(this.context, this.resolveInfo, checkedValue, this.label, timeout);
      // The resource is closed only after logLaunch returns, so an exception thrown from logging
      // skips the close.
      resource.close();
      return Unit.INSTANCE;
   }

   public LaunchChooserAction(Context context, ResolveInfo resolveInfo, boolean checked, CharSequence label, long timeMillis) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.checked = checked;
      this.label = label;
      this.timeMillis = timeMillis;
   }
}
