package unnamed;

/**
 * Continuation frame that holds the suspended call's result and state between resumptions.
 */
public final class ContinuationState extends Continuation2 {
   public Object result;
   public int state;
   public final Style owner;

   public ContinuationState(Style owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the result, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, which leaves the low bits for the suspend
      // label.
      this.state |= Integer.MIN_VALUE;
      return this.owner.resume((Object)null, this);
   }
}
