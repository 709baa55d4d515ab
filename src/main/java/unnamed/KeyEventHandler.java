/*
 * Wraps a key event together with its key code. It records whether shift and alt were down on the
 * source at construction and decides whether the event counts as handled.
 */
package unnamed;

import android.view.KeyEvent;

public class KeyEventHandler extends BaseEvent {

    public final boolean altDown;
    public Boolean consumedOverride;
    public final KeyEvent keyEvent;
    public final int keyCode;
    public final boolean shiftDown;

    public KeyEventHandler(EventSource eventSource, KeyEvent keyEvent, int code) {
        super(eventSource);
        this.keyEvent = keyEvent;
        this.keyCode = code;
        this.shiftDown = ((EventSource) source).getKeyMetaStates().isShiftDown();
        this.altDown = ((EventSource) source).getKeyMetaStates().isAltDown();
    }

    /**
     * A null consumedOverride counts as false. When phase is not 0, only the override decides; in
     * phase 0 a true override wins, and otherwise z is returned. For example, phase 0 with no
     * override and z true gives true.
     */
    public final boolean isHandled(boolean z) {
        boolean bool = this.consumedOverride != null ? (boolean) this.consumedOverride : false;
        if (this.phase != 0) {
            return bool;
        } else {
            if (bool) {
                return true;
            } else {
                return z;
            }
        }
    }
}
