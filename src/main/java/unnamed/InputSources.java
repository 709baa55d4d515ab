/*
 * Decides whether a pointer event came from a mouse or touchpad by scanning its changes and
 * checking the source flags of the underlying Android input event.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSources {
    public static final Velocity DEFAULT_SOURCES;

    static {
        // DEFAULT_SOURCES is the same object as ComparatorsZ.DEFAULT.
        DEFAULT_SOURCES = ComparatorsZ.DEFAULT;
    }

    // The first change whose type is not 2 decides: true for a mouse (8194) or touchpad (1048584) source
    public static final boolean isPointerInput(LayoutNode event) {
        List list = event.changes;
        boolean is = true;
        int i = 0;
        int stopSource = list.size();
        // An empty change list, or one where every change has type 2, leaves the loop with true; a
        // null input event on the deciding change yields false.
        do {
            if(i < stopSource) {
                if(((Key2)list.get(i)).type != 2) {
                    InputEvent event2 = event.inputEvent();
                    if(event2 != null && event2.isFromSource(8194)) {
                        break;
                    }

                    event2 = event.inputEvent();
                    if(event2 != null && event2.isFromSource(1048584)) {
                        break;
                    }

                    return false;
                }
                ++i;
                continue;
            }
            return is;
        }while(true);

        return is;
    }
}
