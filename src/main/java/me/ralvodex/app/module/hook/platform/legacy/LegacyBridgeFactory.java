package me.ralvodex.app.module.hook.platform.legacy;

import me.ralvodex.app.module.hook.bridge.DefaultHookBridge;
import me.ralvodex.app.module.hook.extension.specs.SpecProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to LegacyHookUtils.createLegacyXposedHookBridge, kept as one shared instance.
 */
public final class LegacyBridgeFactory extends FunctionReferenceImpl implements Function0 {
    public static final LegacyBridgeFactory instance = new LegacyBridgeFactory(0, LegacyHookUtils.class, "createLegacyXposedHookBridge", "createLegacyXposedHookBridge()Lme/ralvodex/app/module/hook/bridge/HookBridge;", 1);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every invoke builds a new bridge with its own installer and a SpecProvider sized 20.
        return new DefaultHookBridge(new LegacyHookInstaller(), new SpecProvider(20));
    }

    public LegacyBridgeFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
