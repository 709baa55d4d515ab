// Stand-in for the Xposed API's XposedBridge (de.robv.android.xposed), which no registry serves.
// The framework is a host: here it keeps the hooks that hookMethod installs, and handleHookedMethod
// is the one way into a hooked method, run as the framework runs it: before callbacks (highest
// priority first), the original unless a callback set a result or throwable, after callbacks (in
// reverse). Calling the method directly runs only the original, as no code is rewritten here.
package de.robv.android.xposed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class XposedBridge {
    /** The API version of this host; the framework reports its own. */
    public static final int API_VERSION = 93;
    private static final HashMap<Member, List<XC_MethodHook>> hooks = new HashMap<>();

    private XposedBridge() {
    }

    public static int getXposedVersion() {
        return API_VERSION;
    }

    public static XC_MethodHook.Unhook hookMethod(Member hookMethod, XC_MethodHook callback) {
        if (!(hookMethod instanceof Method) && !(hookMethod instanceof Constructor)) {
            throw new IllegalArgumentException("Only methods and constructors can be hooked: " + hookMethod);
        }
        if (Modifier.isAbstract(hookMethod.getModifiers())) {
            throw new IllegalArgumentException("Cannot hook abstract methods: " + hookMethod);
        }
        synchronized (hooks) {
            List<XC_MethodHook> callbacks = hooks.computeIfAbsent(hookMethod, k -> new ArrayList<>());
            callbacks.add(callback);
            // Stable sort: equal priorities keep the order they were hooked in.
            callbacks.sort((a, b) -> Integer.compare(b.priority, a.priority));
        }
        return callback.new Unhook(hookMethod);
    }

    public static void unhookMethod(Member hookMethod, XC_MethodHook callback) {
        synchronized (hooks) {
            List<XC_MethodHook> callbacks = hooks.get(hookMethod);
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }

    /** Writes to the log under the tag the framework uses. */
    public static void log(String text) {
        android.util.Log.i("Xposed", text);
    }

    public static void log(Throwable t) {
        log(android.util.Log.getStackTraceString(t));
    }

    /**
     * Calls method (a hooked one or not) on thisObject with args, with its hooks run around it. A
     * constructor is called with a null thisObject and answers the object it built.
     */
    public static Object handleHookedMethod(Member method, Object thisObject, Object[] args) throws Throwable {
        XC_MethodHook[] callbacks;
        synchronized (hooks) {
            List<XC_MethodHook> list = hooks.get(method);
            callbacks = list == null ? new XC_MethodHook[0] : list.toArray(new XC_MethodHook[0]);
        }
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.method = method;
        param.thisObject = thisObject;
        param.args = args;
        if (method instanceof Constructor && thisObject == null) {
            // As in the framework, the callbacks of a constructor see the object being built.
            param.thisObject = allocate(method.getDeclaringClass());
        }
        int before = 0;
        while (before < callbacks.length) {
            try {
                callbacks[before++].beforeHookedMethod(param);
            } catch (Throwable t) {
                // A failing callback is logged and its result or throwable undone; the call goes on.
                log(t);
                param.setResult(null);
                param.returnEarly = false;
                continue;
            }
            if (param.returnEarly) {
                // The remaining before callbacks and the original are skipped.
                break;
            }
        }
        if (!param.returnEarly) {
            try {
                if (method instanceof Constructor) {
                    // No constructor runs on an object already allocated here: the one it builds
                    // is copied into thisObject, field by field. Its result stays null.
                    copyFields(invokeOriginalMethod(method, null, param.args), param.thisObject);
                    param.setResult(null);
                } else {
                    param.setResult(invokeOriginalMethod(method, param.thisObject, param.args));
                }
            } catch (InvocationTargetException e) {
                param.setThrowable(e.getCause());
            }
        }
        for (int i = before - 1; i >= 0; i--) {
            Object lastResult = param.getResult();
            Throwable lastThrowable = param.getThrowable();
            try {
                callbacks[i].afterHookedMethod(param);
            } catch (Throwable t) {
                log(t);
                if (lastThrowable == null) {
                    param.setResult(lastResult);
                } else {
                    param.setThrowable(lastThrowable);
                }
            }
        }
        if (param.hasThrowable()) {
            throw param.getThrowable();
        }
        // For a constructor the way in answers the object built.
        return method instanceof Constructor ? param.thisObject : param.getResult();
    }

    private static Object allocate(Class<?> type) throws ReflectiveOperationException {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    private static void copyFields(Object from, Object to) throws IllegalAccessException {
        for (Class<?> c = from.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                }
            }
        }
    }

    /** Runs the original code of method, leaving its hooks out. */
    public static Object invokeOriginalMethod(Member method, Object thisObject, Object[] args)
            throws IllegalAccessException, InvocationTargetException, InstantiationException {
        ((AccessibleObject) method).setAccessible(true);
        if (method instanceof Method) {
            return ((Method) method).invoke(thisObject, args);
        }
        return ((Constructor<?>) method).newInstance(args);
    }
}
