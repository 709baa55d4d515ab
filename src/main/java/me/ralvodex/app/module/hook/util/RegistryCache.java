/*
 * Holds one static, unsynchronized HashMap shared across the process.
 */
package me.ralvodex.app.module.hook.util;

import java.util.HashMap;

public abstract class RegistryCache {
    public static final HashMap registry = new HashMap();
}
