// Stand-in for the Xposed API's XC_MethodHook (de.robv.android.xposed), which no registry serves:
// a hook callback with a priority, the per-call param and the handle that removes a hook.
package de.robv.android.xposed;

import java.lang.reflect.Member;
import java.util.HashMap;

public abstract class XC_MethodHook {
    public static final int PRIORITY_DEFAULT = 50;
    /** Higher runs its before callback earlier and its after callback later. */
    public final int priority;

    public XC_MethodHook() {
        this(PRIORITY_DEFAULT);
    }

    public XC_MethodHook(int priority) {
        this.priority = priority;
    }

    protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
    }

    protected void afterHookedMethod(MethodHookParam param) throws Throwable {
    }

    /** One call of a hooked method as the callbacks see it. */
    public static final class MethodHookParam {
        public Member method;
        public Object thisObject;
        public Object[] args;
        private Object result;
        private Throwable throwable;
        /** Set once a before callback gave a result or throwable: the original is not called. */
        boolean returnEarly;
        private HashMap<String, Object> extra;

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
            this.throwable = null;
            this.returnEarly = true;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public boolean hasThrowable() {
            return throwable != null;
        }

        public void setThrowable(Throwable throwable) {
            this.throwable = throwable;
            this.result = null;
            this.returnEarly = true;
        }

        public Object getObjectExtra(String key) {
            return extra == null ? null : extra.get(key);
        }

        public void setObjectExtra(String key, Object value) {
            if (extra == null) {
                extra = new HashMap<>();
            }
            extra.put(key, value);
        }
    }

    /** Removes the hook it was returned for. */
    public class Unhook {
        private final Member hookMethod;

        Unhook(Member hookMethod) {
            this.hookMethod = hookMethod;
        }

        public Member getHookedMethod() {
            return hookMethod;
        }

        public XC_MethodHook getCallback() {
            return XC_MethodHook.this;
        }

        public void unhook() {
            XposedBridge.unhookMethod(hookMethod, XC_MethodHook.this);
        }
    }
}
