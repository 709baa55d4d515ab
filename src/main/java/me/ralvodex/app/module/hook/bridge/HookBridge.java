package me.ralvodex.app.module.hook.bridge;

import java.lang.reflect.Executable;
import java.util.List;

/**
 * What the module hooks through, whatever framework installs the hooks.
 */
public interface HookBridge {
    /** Adds callback to executable's hooks; the handle removes that callback again. */
    UnhookHandle hook(Executable executable, Callback callback);

    /**
     * The method (or, for "<init>", the constructor) of className named methodName whose parameter
     * types are named paramTypes, as loader sees it.
     */
    Executable findExecutable(ClassLoader loader, String className, String methodName, List<String> paramTypes)
            throws ReflectiveOperationException;

    /** Runs around each call of a hooked executable. */
    interface Callback {
        default void before(HookCall call) throws Throwable {
        }

        default void after(HookCall call) throws Throwable {
        }
    }
}
