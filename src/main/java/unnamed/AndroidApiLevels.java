/*
 * Class loading passes four level numbers to ApiLevelRegistry.register, each only when the device
 * reports SDK 30 or higher; VALUE itself is always zero.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidApiLevels {
    public static final int VALUE;

    static {
        VALUE = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            ApiLevelRegistry.register(30);
        }
        if (sdkInt >= 30) {
            ApiLevelRegistry.register(31);
        }
        if (sdkInt >= 30) {
            ApiLevelRegistry.register(33);
        }
        if (sdkInt >= 30) {
            ApiLevelRegistry.register(1000000);
        }
    }
}
