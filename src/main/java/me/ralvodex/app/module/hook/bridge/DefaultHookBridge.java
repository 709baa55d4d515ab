package me.ralvodex.app.module.hook.bridge;

import java.lang.reflect.Array;
import java.lang.reflect.Executable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.ralvodex.app.module.hook.extension.specs.SpecProvider;
import me.ralvodex.app.module.hook.util.RecordSignatureView;

/**
 * Installs one framework hook per executable, the first time a callback is added to it, and runs
 * all of that executable's callbacks through its dispatcher. The hook is removed with its last
 * callback.
 */
public final class DefaultHookBridge implements HookBridge {
    private static final HashMap<String, Class<?>> PRIMITIVES = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{boolean.class, byte.class, short.class, char.class, int.class,
                long.class, float.class, double.class, void.class}) {
            PRIMITIVES.put(type.getName(), type);
        }
    }

    public final HookInstaller installer;
    public final SpecProvider specs;
    private final HashMap<Executable, HookDispatcher> dispatchers = new HashMap<>();
    private final HashMap<Executable, UnhookHandle> installed = new HashMap<>();

    public DefaultHookBridge(HookInstaller installer, SpecProvider specs) {
        this.installer = installer;
        this.specs = specs;
    }

    @Override
    public synchronized UnhookHandle hook(Executable executable, Callback callback) {
        HookDispatcher dispatcher = dispatchers.get(executable);
        if (dispatcher == null) {
            dispatcher = new HookDispatcher(executable);
            installed.put(executable, installer.hook(executable, dispatcher));
            dispatchers.put(executable, dispatcher);
        }
        dispatcher.callbacks.add(callback);
        HookDispatcher hooked = dispatcher;
        return new UnhookHandle(0, (Runnable) () -> remove(hooked, callback));
    }

    private synchronized void remove(HookDispatcher dispatcher, Callback callback) {
        if (dispatcher.callbacks.remove(callback) && dispatcher.callbacks.isEmpty()) {
            dispatchers.remove(dispatcher.executable);
            installed.remove(dispatcher.executable).unhook();
        }
    }

    @Override
    public Executable findExecutable(ClassLoader loader, String className, String methodName, List<String> paramTypes)
            throws ReflectiveOperationException {
        RecordSignatureView spec = new RecordSignatureView(className, methodName, new ArrayList<>(paramTypes));
        Executable executable = specs.get(loader, spec);
        if (executable != null) {
            return executable;
        }
        Class<?> owner = loadType(loader, className);
        Class<?>[] types = new Class<?>[paramTypes.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = loadType(loader, paramTypes.get(i));
        }
        executable = "<init>".equals(methodName) ? owner.getDeclaredConstructor(types) : findMethod(owner, methodName, types);
        specs.put(loader, spec, executable);
        return executable;
    }

    /** The method declared by type or the nearest superclass that declares it. */
    private static Executable findMethod(Class<?> type, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    /** A class by its Java name: a primitive, "x[]" or a class that loader loads. */
    private static Class<?> loadType(ClassLoader loader, String name) throws ClassNotFoundException {
        String trimmed = name.trim();
        if (trimmed.endsWith("[]")) {
            return Array.newInstance(loadType(loader, trimmed.substring(0, trimmed.length() - 2)), 0).getClass();
        }
        Class<?> primitive = PRIMITIVES.get(trimmed);
        return primitive != null ? primitive : Class.forName(trimmed, false, loader);
    }
}
