package me.ralvodex.app.module.hook.bridge;

import java.lang.reflect.Executable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callbacks of one hooked executable. Before callbacks run in the order they were added and
 * stop at the first that stops the call; after callbacks run for those, in reverse.
 */
public final class HookDispatcher {
    public final Executable executable;
    public final CopyOnWriteArrayList<HookBridge.Callback> callbacks = new CopyOnWriteArrayList<>();

    public HookDispatcher(Executable executable) {
        this.executable = executable;
    }

    public void dispatchBefore(HookCall call) throws Throwable {
        while (call.ran < call.callbacks.length) {
            call.callbacks[call.ran++].before(call);
            if (call.stopped) {
                return;
            }
        }
    }

    public void dispatchAfter(HookCall call) throws Throwable {
        for (int i = call.ran - 1; i >= 0; i--) {
            call.callbacks[i].after(call);
        }
    }
}
