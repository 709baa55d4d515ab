/*
 * Function-reference object for SemaphoreConstants.createSegment, taking two arguments; invoke
 * builds a new SemaphoreSegment from the long id and the previous segment, with the third
 * constructor argument fixed at 0.
 */
package unnamed;

public final class CreateSegmentFunction extends BaseFunctionReference implements BinaryFunction {
   public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object p0, Object p1) {

      long id = ((Number)p0).longValue();
      SemaphoreSegment previous = (SemaphoreSegment)p1;
      int spinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
      return new SemaphoreSegment(id, previous, 0);
   }

   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
