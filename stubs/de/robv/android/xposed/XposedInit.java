// Stand-in for the Xposed framework's module loader (de.robv.android.xposed.XposedInit), which no
// registry serves. As the framework does: a module's assets/xposed_init names its entry classes,
// one a line ('#' starts a comment); each is built with the module's class loader, and every
// load-package entry is called for each package loaded into a process after that.
package de.robv.android.xposed;

import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class XposedInit {
    private static final List<IXposedHookLoadPackage> loadPackageCallbacks = new ArrayList<>();

    private XposedInit() {
    }

    public static void loadModule(AssetManager moduleAssets, ClassLoader moduleClassLoader) throws IOException {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(moduleAssets.open("xposed_init"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                try {
                    Object entry = moduleClassLoader.loadClass(line).getDeclaredConstructor().newInstance();
                    if (entry instanceof IXposedHookLoadPackage) {
                        loadPackageCallbacks.add((IXposedHookLoadPackage) entry);
                    }
                } catch (Throwable t) {
                    XposedBridge.log("Failed to load class " + line);
                    XposedBridge.log(t);
                }
            }
        }
    }

    /** The framework's call when packageName's code is loaded into a process by classLoader. */
    public static void loadPackage(String packageName, ApplicationInfo appInfo, ClassLoader classLoader) {
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = packageName;
        param.processName = packageName;
        param.classLoader = classLoader;
        param.appInfo = appInfo;
        param.isFirstApplication = true;
        for (IXposedHookLoadPackage callback : loadPackageCallbacks) {
            try {
                callback.handleLoadPackage(param);
            } catch (Throwable t) {
                XposedBridge.log(t);
            }
        }
    }
}
