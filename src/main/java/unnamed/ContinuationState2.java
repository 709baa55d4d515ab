/*
 * Continuation for a suspended TimedCalls.await call: on resume it stores the result, sets the
 * label's sign bit, then re-enters await with itself.
 */
package unnamed;

public final class ContinuationState2 extends Continuation3 {
  
  public PendingRequest request;
  public ResultHolder holder;
  public ResultCallback callback;
  public Object result;
  public int label;
  
  public ContinuationState2(ParentContinuation parent) {
    super(parent);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return TimedCalls.await(null, 0L, this);
  }
}
