/*
 * Installs hooks through XposedBridge, wrapping the dispatcher in an XposedHookAdapter and
 * returning an UnhookHandle around the Xposed unhook token.
 */
package me.ralvodex.app.module.hook.platform.legacy;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;

import java.lang.reflect.Executable;

import me.ralvodex.app.module.hook.bridge.HookDispatcher;
import me.ralvodex.app.module.hook.bridge.UnhookHandle;
import me.ralvodex.app.module.hook.bridge.HookInstaller;

import unnamed.SerialErrors;

public final class LegacyHookInstaller implements HookInstaller {
    @Override // me.ralvodex.app.module.hook.bridge.HookInstaller
    public final UnhookHandle hook(final Executable executable, HookDispatcher bridge) {
        XC_MethodHook.Unhook hookMethod = XposedBridge.hookMethod(executable, new XposedHookAdapter(bridge));
        if (hookMethod != null) {
            return new UnhookHandle(1, hookMethod);
        }
        // A null token means no hook was installed; SerialErrors.fail reports it with the
        // executable, and null is returned only if that call returns normally.
        SerialErrors.fail(executable, "XposedBridge.hookMethod returned null for ");
        return null;
    }
}
