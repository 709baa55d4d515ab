/*
 * Continuation that resumes SettingReader.readSetting: on resume it stores the incoming value in
 * result, sets the top bit of label and calls readSetting again with itself.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SettingReader this$0;

    public ResultContinuation(SettingReader settingReader, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = settingReader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.this$0.readSetting(null, this);
    }
}
