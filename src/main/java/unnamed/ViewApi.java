/*
 * Singleton access point with one handle method that takes a view, options and a callback.
 */
package unnamed;

import android.view.View;

public final class ViewApi {
    public static final ViewApi INSTANCE = new ViewApi();

    public final boolean handle(View view, ViewOptions options, ViewCallback callback) {
        throw null;
    }
}
