/*
 * A Kotlin ContinuationImpl that resumes ShizukuAppController.reLaunchApp. invokeSuspend saves the
 * resumed value in result, sets the sign bit of label and calls reLaunchApp again with a null
 * first argument and itself as the continuation. name and target are not read here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public final ShizukuAppController owner;
    public String name;
    public LoadMode target;
    public Object result;
    public int label;

    public StringContinuation(ShizukuAppController shizukuAppController, Continuation continuation2) {
        super(continuation2);
        this.owner = shizukuAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reLaunchApp(null, this);
    }
}
