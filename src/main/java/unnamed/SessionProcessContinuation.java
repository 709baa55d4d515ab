/*
 * Saved state for the suspending SessionProcessor.process call: the fields hold its client,
 * request, handler and session across suspension, and invokeSuspend stores the resumed result and
 * calls process again with this object.
 */
package unnamed;

public final class SessionProcessContinuation extends ContinuationBase {
   public ClientHandle client;
   public RequestHandle request;
   public HandlerRef handler;
   public SessionRef session;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return SessionProcessor.process(null, null, null, this);
   }

   public SessionProcessContinuation(ContinuationRef completion) {
      super(completion);
   }
}
