/*
 * An abstract event base that passes its source up to BaseEvent and keeps the target
 * PositionCounter and the raw Android MotionEvent for subclasses.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionTouchEvent extends BaseEvent {
   public final PositionCounter target;
   public final MotionEvent motionEvent;

   public MotionTouchEvent(EventSource source, PositionCounter target, MotionEvent motionEvent) {
      super(source);
      this.target = target;
      this.motionEvent = motionEvent;
   }
}
