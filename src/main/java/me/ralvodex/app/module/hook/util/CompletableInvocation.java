/*
 * Invocation that can be marked finished with a value; complete stores the result first and then
 * sets the completed flag.
 */
package me.ralvodex.app.module.hook.util;

import java.lang.reflect.Executable;

import unnamed.Invocation;

public final class CompletableInvocation extends Invocation {
    public boolean completed;
    public Object result;

    public CompletableInvocation(Executable executable, Object obj, Object[] objArr) {
        super(executable, obj, objArr);
    }

    public final void complete(Object result) {
        this.result = result;
        this.completed = true;
    }
}
