package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An installed app's label and icon as MultiStepCoroutine's variant 2 caches them per package in
 * LruCacheHolder; icon is null when it was not asked for.
 */
public final class AppMetadata {
    public final String label;
    public final Drawable icon;

    public AppMetadata(String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }
}
