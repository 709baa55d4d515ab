/*
 * Resume frame for SuspendingCall.call. The L$ fields and I$0 keep its locals across suspension.
 * invokeSuspend stores the result, sets the label's top bit and calls call again with nulls and
 * itself.
 */
package unnamed;

import java.io.IOException;

public final class SuspendingCallContinuation extends Continuation2 {
    public CallSession L$0;
    public CallContext L$1;
    public CallInput L$2;
    public Object L$3;
    public CallOutput L$4;
    public CallProgress L$5;
    public int I$0;
    public Object result;
    public int label;
    public final SuspendingCall this$0;

    public SuspendingCallContinuation(SuspendingCall suspendingCall, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = suspendingCall;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.call(null, null, null, null, null, null, this);
    }
}
