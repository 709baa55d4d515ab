/*
 * Suspend-state object for a ScrollableNode call: it records the result it is resumed with, flags
 * its label, and re-enters the owner's internal suspend method with itself.
 */
package unnamed;

public final class ScrollableNodeContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final ScrollableNode owner;

   public ScrollableNodeContinuation(ScrollableNode owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspendInternal(this);
   }
}
