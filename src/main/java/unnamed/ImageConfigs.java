/*
 * Holds shared ExtraKey constants, each built around a default value, and reads the bitmap
 * configuration from image options.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageConfigs {
    public static final ExtraKey emptyConfig = new ExtraKey(EmptyObject.INSTANCE);
    public static final ExtraKey softwareConfig = new ExtraKey(BitmapDefaults.config);
    public static final ExtraKey unsetConfig = new ExtraKey(null);
    public static final ExtraKey enabledConfig;
    public static final ExtraKey unsetOptionalConfig;
    public static final ExtraKey enabledOptionalConfig;
    public static final ExtraKey disabledConfig;

    static {
        Boolean bool = Boolean.TRUE;
        enabledConfig = new ExtraKey(bool);
        unsetOptionalConfig = new ExtraKey(null);
        enabledOptionalConfig = new ExtraKey(bool);
        disabledConfig = new ExtraKey(Boolean.FALSE);
    }

    /**
     * Looks up softwareConfig in the options and casts the result, so whatever is stored under
     * that key must be a Bitmap.Config or null.
     */
    public static final Bitmap.Config getBitmapConfig(ImageOptions options) {
        return (Bitmap.Config) FlowUtil.read(options, softwareConfig);
    }
}
