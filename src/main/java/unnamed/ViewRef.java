/*
 * Holder that keeps one View reference in a final field.
 */
package unnamed;

import android.view.View;

public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
