/*
 * Xposed hook that skips the hooked method and makes it return the API version reported by the
 * given legacy module entry.
 */
package me.ralvodex.app.module.hook.platform.legacy;

import de.robv.android.xposed.XC_MethodHook;

public final class ApiVersionHook extends XC_MethodHook {
    public final LegacyModuleEntry entry;

    public ApiVersionHook(LegacyModuleEntry entry) {
        this.entry = entry;
    }

    @Override // de.robv.android.xposed.XC_MethodHook
    public final void beforeHookedMethod(MethodHookParam param) {
        param.setResult(this.entry.getApiVersion());
    }
}
