package me.ralvodex.app.module.hook.platform.legacy;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.lang.reflect.Method;

import me.ralvodex.app.module.hook.ConfigHooks;
import me.ralvodex.app.module.hook.bridge.HookBridge;

/**
 * The module's entry for a legacy Xposed framework (named in assets/xposed_init). In the app's own
 * process it makes the module status answer the framework's API version; in another package's
 * process it applies that package's enabled hook configs.
 */
public final class LegacyModuleEntry implements IXposedHookLoadPackage {
    public static final String APP_PACKAGE = "me.ralvodex.app";

    public int getApiVersion() {
        return XposedBridge.getXposedVersion();
    }

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable {
        if (APP_PACKAGE.equals(lpparam.packageName)) {
            Method status = lpparam.classLoader.loadClass("unnamed.HookModuleManager").getDeclaredMethod("legacyApiVersion");
            XposedBridge.hookMethod(status, new ApiVersionHook(this));
            return;
        }
        HookBridge bridge = (HookBridge) LegacyBridgeFactory.instance.invoke();
        ConfigHooks.apply(bridge, lpparam.packageName, lpparam.classLoader);
    }
}
