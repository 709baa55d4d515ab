/*
 * Holds the suspended state of ConfigStore.loadConfig and resumes it by calling loadConfig again
 * with this object as its continuation.
 */
package unnamed;

public final class ConfigLoadContinuation extends Continuation3 {
   public PendingConfigSyncTask flowState;
   public LockState outerState;
   public Object result;
   public int signBits;
   public final ConfigStore owner;

   public ConfigLoadContinuation(ConfigStore owner, Continuation3 completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of signBits is set on each resume, before control passes back to loadConfig.
      this.signBits |= Integer.MIN_VALUE;
      return this.owner.loadConfig(null, this);
   }
}
