package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of SettingReader.emit between resumptions.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingReader this$0;

    public ResultContinuation(SettingReader settingReader, Continuation continuation) {
        super(continuation);
        this.this$0 = settingReader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label tells emit this is a resumption, not a fresh call.
        this.label |= 0x80000000;
        // The null first argument relies on emit taking its state from this continuation
        // when resuming.
        return this.this$0.emit(null, this);
    }
}
