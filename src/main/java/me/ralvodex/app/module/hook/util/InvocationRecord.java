/*
 * Invocation subclass that adds one mutable value slot and nothing else.
 */
package me.ralvodex.app.module.hook.util;

import java.lang.reflect.Executable;

import unnamed.Invocation;

public final class InvocationRecord extends Invocation {
    public Object value;

    public InvocationRecord(Executable executable, Object obj, Object[] objArr) {
        super(executable, obj, objArr);
    }
}
