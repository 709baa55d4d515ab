package me.ralvodex.app.module.hook.platform.legacy;

import me.ralvodex.app.module.hook.bridge.DefaultHookBridge;
import me.ralvodex.app.module.hook.bridge.HookBridge;
import me.ralvodex.app.module.hook.extension.specs.SpecProvider;

public final class LegacyHookUtils {
    private LegacyHookUtils() {
    }

    /** A bridge that hooks through XposedBridge, keeping the last 20 resolved method specs. */
    public static HookBridge createLegacyXposedHookBridge() {
        return new DefaultHookBridge(new LegacyHookInstaller(), new SpecProvider(20));
    }
}
