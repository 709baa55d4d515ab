/*
 * Provider whose a() always returns false and whose b() wraps a new Magnifier on the given view in
 * jo4, ignoring every other argument.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class ko4 implements io4 {
    public static final ko4 INSTANCE = new ko4();

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final ho4 b(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, fa1 density, float zoom) {
        return new jo4(new Magnifier(view));
    }
}
