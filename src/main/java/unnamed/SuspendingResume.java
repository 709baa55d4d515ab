/*
 * Continuation for ScrollableNode.awaitScroll: on resume it stores the result, sets label's sign
 * bit, and calls awaitScroll again with itself.
 */
package unnamed;

public final class SuspendingResume extends Continuation3 {
   public Object result;
   public int label;
   public final ScrollableNode owner;

   public SuspendingResume(ScrollableNode owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitScroll(0L, this);
   }
}
