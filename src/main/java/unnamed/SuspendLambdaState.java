/*
 * Continuation for ConfigStore.load: invokeSuspend stores the resumed result, sets the sign bit of
 * label and calls load again with this object to resume it.
 */
package unnamed;

public final class SuspendLambdaState extends Continuation2 {
   public String key;
   public ConfigResponse2 owner;
   public Object result;
   public int label;
   public final ConfigStore host;

   public SuspendLambdaState(ConfigStore host, Continuation2 continuation) {
      super(continuation);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.host.load(null, this);
   }
}
