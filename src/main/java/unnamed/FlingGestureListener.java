/*
 * Turns fling gestures into focus moves on the owner's view. onFling compares horizontal and
 * vertical speed. In orientation 1 a mostly horizontal fling moves focus, and in orientation 2 a
 * mostly vertical one does, with direction 1 or 2 chosen by the velocity's sign. Every boolean
 * callback returns true, so gestures are reported as consumed even when the owner is disabled or
 * nothing moves.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final GestureOwner owner;

    public FlingGestureListener(GestureOwner gestureOwner) {
        this.owner = gestureOwner;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        GestureOwner gestureOwner = this.owner;
        ViewLambda viewLambda = gestureOwner.target;
        // A disabled owner ignores the fling but still reports it consumed.
        if (gestureOwner.disabled) {
            return true;
        }
        int i = gestureOwner.orientation;
        if (i == 1) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                ((FocusController) viewLambda.view.getFocusOwner()).moveFocus(velocityX > 0.0f ? 1 : 2, false);
                return true;
            }
        } else if (i == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
            ((FocusController) viewLambda.view.getFocusOwner()).moveFocus(velocityY <= 0.0f ? 2 : 1, false);
            return true;
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
