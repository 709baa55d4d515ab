/*
 * Node content with preview and main key-event callbacks, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends NodeContent {
    boolean onPreviewKeyEvent(final KeyEvent event);

    boolean onKeyEvent(final KeyEvent event);
}
