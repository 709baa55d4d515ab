package me.ralvodex.app.module.hook.bridge;

import de.robv.android.xposed.XC_MethodHook;

/**
 * Removes one hook: kind 0 holds a Runnable that removes a callback from the bridge, kind 1 an
 * Xposed Unhook.
 */
public final class UnhookHandle {
    public final int kind;
    public final Object handle;

    public UnhookHandle(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    public void unhook() {
        if (kind == 1) {
            ((XC_MethodHook.Unhook) handle).unhook();
        } else {
            ((Runnable) handle).run();
        }
    }
}
