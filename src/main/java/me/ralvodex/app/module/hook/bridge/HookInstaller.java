package me.ralvodex.app.module.hook.bridge;

import java.lang.reflect.Executable;

/**
 * Installs one framework hook on an executable that runs the dispatcher around each call.
 */
public interface HookInstaller {
    UnhookHandle hook(Executable executable, HookDispatcher bridge);
}
