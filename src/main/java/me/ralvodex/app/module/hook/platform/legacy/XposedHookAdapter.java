/*
 * Adapts a HookDispatcher to the Xposed before and after callbacks. The before pass builds a
 * HookCall, stores it in the param extras under this adapter's tag, and lets the dispatcher either
 * run the original or short-circuit it with a result or throwable. The after pass fetches that
 * HookCall, feeds it the real outcome, dispatches again and writes back any change, then clears
 * the extra.
 */
package me.ralvodex.app.module.hook.platform.legacy;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import me.ralvodex.app.module.hook.bridge.HookCall;
import me.ralvodex.app.module.hook.bridge.HookDispatcher;

public final class XposedHookAdapter extends XC_MethodHook {
    /**
     * Process-wide sequence: adapters get tags RalvoDex:1, RalvoDex:2 and so on, so two adapters
     * on one method never share an extra key.
     */
    public static final AtomicLong counter = new AtomicLong(1L);
    public final HookDispatcher bridge;
    // Unique key under which the in-flight call is kept in the param extras.
    public final String tag;

    public XposedHookAdapter(HookDispatcher bridge) {
        // 50 is passed to XC_MethodHook as the hook priority.
        super(50);
        this.bridge = bridge;
        this.tag = "RalvoDex:" + counter.getAndIncrement();
    }

    @Override
    public final void beforeHookedMethod(MethodHookParam param) {
        Object[] args = param.args;
        // Snapshot taken before dispatch so the original arguments can be put back if a callback
        // throws after changing them.
        Object[] originalArgs = Arrays.copyOf(args, args.length);
        HookCall call = new HookCall(this.bridge.executable, param.thisObject, param.args, this.bridge.callbacks);
        param.setObjectExtra(this.tag, call);
        try {
            this.bridge.dispatchBefore(call);
            // Not stopped means the original method runs normally.
            if (!call.stopped) {
                return;
            }
            if (call.throwable != null) {
                param.setThrowable(call.throwable);
            } else {
                param.setResult(call.result);
            }
        } catch (Throwable throwable) {
            // The call is removed from the extras, so afterHookedMethod finds nothing and skips
            // its dispatch.
            param.args = originalArgs;
            param.setObjectExtra(this.tag, null);
            try {
                XposedBridge.log(throwable);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void afterHookedMethod(MethodHookParam param) throws Throwable {
        Throwable failure;
        Object obj = param.getObjectExtra(this.tag);
        if (!(obj instanceof HookCall)) {
            obj = null;
        }
        HookCall call = (HookCall) obj;
        if (call == null) {
            return;
        }
        Object result = param.getResult();
        Throwable throwable = param.getThrowable();
        try {
            call.result = result;
            call.throwable = throwable;
            this.bridge.dispatchAfter(call);
            if (call.throwable != null) {
                param.setThrowable(call.throwable);
            } else {
                param.setResult(call.result);
            }
        } catch (Throwable hookError) {
            failure = hookError;
            // Restore the original outcome when the after-callbacks fail.
            try {
                if (throwable != null) {
                    param.setThrowable(throwable);
                } else {
                    param.setResult(result);
                }
            } catch (Throwable restoreError) {
                // If restoring the original outcome also fails, the extra is cleared and that
                // restore error is rethrown instead of logged.
                failure = restoreError;
                param.setObjectExtra(this.tag, null);
                throw failure;
            }
            try {
                XposedBridge.log(failure);
            } catch (Throwable ignored) {
            }
            param.setObjectExtra(this.tag, null);
            return;
        }
        param.setObjectExtra(this.tag, null);
    }
}
