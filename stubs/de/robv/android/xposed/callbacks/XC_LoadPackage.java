// Stand-in for the Xposed API's XC_LoadPackage (de.robv.android.xposed.callbacks), which no
// registry serves: only the param handed to handleLoadPackage.
package de.robv.android.xposed.callbacks;

import android.content.pm.ApplicationInfo;

public final class XC_LoadPackage {
    private XC_LoadPackage() {
    }

    public static final class LoadPackageParam {
        public String packageName;
        public String processName;
        public ClassLoader classLoader;
        public ApplicationInfo appInfo;
        public boolean isFirstApplication;
    }
}
