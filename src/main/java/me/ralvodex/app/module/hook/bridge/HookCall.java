package me.ralvodex.app.module.hook.bridge;

import java.lang.reflect.Executable;
import java.util.List;

import unnamed.Invocation;

/**
 * One call of a hooked executable while its callbacks run. args is the live argument array: a
 * before callback that changes it changes what the original gets.
 */
public final class HookCall extends Invocation {
    /** The callbacks this call runs, fixed when it starts. */
    final HookBridge.Callback[] callbacks;
    /** How many before callbacks ran. */
    int ran;
    /** Set when a before callback gave the outcome: the original is not called. */
    public boolean stopped;
    public Object result;
    public Throwable throwable;

    public HookCall(Executable executable, Object thisObject, Object[] args, List<HookBridge.Callback> callbacks) {
        super(executable, thisObject, args);
        this.callbacks = callbacks.toArray(new HookBridge.Callback[0]);
    }

    /** Skips the original; the call answers result. */
    public void returnEarly(Object result) {
        this.result = result;
        this.throwable = null;
        this.stopped = true;
    }
}
