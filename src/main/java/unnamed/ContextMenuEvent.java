/*
 * Event carrying the Android ContextMenu being built, together with the source passed to the base
 * event.
 */
package unnamed;

import android.view.ContextMenu;

public final class ContextMenuEvent extends BaseEvent {
    public final ContextMenu menu;

    public ContextMenuEvent(EventSource eventSource, ContextMenu contextMenu) {
        super(eventSource);
        this.menu = contextMenu;
    }
}
