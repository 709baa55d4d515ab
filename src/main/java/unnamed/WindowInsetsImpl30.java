/*
 * Insets wrapper backed by platform WindowInsets. Each query converts the compat type mask to the
 * platform mask and asks the platform insets, and inset results are converted back to InsetValues.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30 extends ApiWindowInsetsCompat {
	public static final CompatInsets CONSUMED_INSETS;

	static {
        // Shared compat form of the platform's already-consumed insets, built with no view.
        CONSUMED_INSETS = CompatInsets.toCompat(WindowInsets.CONSUMED, null);
    }

	public WindowInsetsImpl30(CompatInsets compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    public WindowInsetsImpl30(CompatInsets compat, WindowInsetsImpl30 insets) {
        super(compat, insets);
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatformMask(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformMask(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetTypes.toPlatformMask(typeMask));
    }

    @Override
    public void onViewAttached(View view) {
    }
}
