/*
 * Holds the saved locals and resume label for a suspended ConfigStore.load call. On resume,
 * invokeSuspend stores the result, sets the label's top bit and re-enters load with itself.
 */
package unnamed;

public final class ConfigContinuation extends Continuation2 {
    public String L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ConfigStore this$0;

    public ConfigContinuation(ConfigStore configStore, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = configStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
