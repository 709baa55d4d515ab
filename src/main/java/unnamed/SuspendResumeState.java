/*
 * Continuation state for ScopedFlowCollector.collectChanged. On resume it stores the result, sets
 * the sign bit of labelState and calls collectChanged again with itself as the continuation.
 */
package unnamed;

public final class SuspendResumeState extends Continuation3 {

  public final ScopedFlowCollector owner;
  public Object result;
  public int labelState;
  public int[] stateIndexes;

  public SuspendResumeState(ScopedFlowCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.labelState |= Integer.MIN_VALUE;
    return this.owner.collectChanged(null, this);
  }
}
