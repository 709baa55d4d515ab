/*
 * A final MotionTouchEvent subtype with no members of its own; it passes its event source,
 * position counter and Android MotionEvent straight to the superclass.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventGesture extends MotionTouchEvent {

    public MotionEventGesture(EventSource eventSource, PositionCounter positionCounter, MotionEvent motionEvent) {
        super(eventSource, positionCounter, motionEvent);
    }
}
