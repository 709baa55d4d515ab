package me.ralvodex.app.module.hook.extension.specs;

import java.lang.reflect.Executable;
import java.util.LinkedHashMap;
import java.util.Map;

import me.ralvodex.app.module.hook.util.RecordSignatureView;

/**
 * Keeps the executables that method specs (class, method, parameter type names) resolved to in one
 * class loader, the most recently used capacity of them.
 */
public final class SpecProvider {
    public final int capacity;
    private ClassLoader loader;
    private final LinkedHashMap<RecordSignatureView, Executable> resolved;

    public SpecProvider(int capacity) {
        this.capacity = capacity;
        this.resolved = new LinkedHashMap<RecordSignatureView, Executable>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<RecordSignatureView, Executable> eldest) {
                return size() > SpecProvider.this.capacity;
            }
        };
    }

    /** What spec resolved to in loader, or null when not kept. */
    public synchronized Executable get(ClassLoader loader, RecordSignatureView spec) {
        return loader == this.loader ? resolved.get(spec) : null;
    }

    public synchronized void put(ClassLoader loader, RecordSignatureView spec, Executable executable) {
        // Resolutions from another class loader name other classes.
        if (loader != this.loader) {
            resolved.clear();
            this.loader = loader;
        }
        resolved.put(spec, executable);
    }
}
