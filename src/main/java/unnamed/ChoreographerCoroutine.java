/*
 * One coroutine class serves nine small bodies picked by classId: each call creates a fresh
 * instance with the same id, then runs a body that rethrows a failed resume result and returns at
 * once. The invoke entry point casts the receiver to the scope type for that id, builds the
 * instance through create and drives invokeSuspend with Unit. Only ids 1 and 6 hand back a real
 * value, the current Choreographer or the ThreadHelpers.current result; the rest yield Unit.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerCoroutine extends SuspendLambda implements SuspendFunction2 {
   /**
    * Selects the body in create, invoke and invokeSuspend; any id outside 0 to 7 falls to the
    * default branch, which create rewrites to 8.
    */
   public final int classId;

   public ChoreographerCoroutine(int arity, Continuation completion, int classId) {
      super(arity, completion);
      this.classId = classId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; every copy keeps arity 2 and only the new completion
      // differs.
      switch (this.classId) {
         case 0:
            return new ChoreographerCoroutine(2, completion, 0);
         case 1:
            return new ChoreographerCoroutine(2, completion, 1);
         case 2:
            return new ChoreographerCoroutine(2, completion, 2);
         case 3:
            return new ChoreographerCoroutine(2, completion, 3);
         case 4:
            return new ChoreographerCoroutine(2, completion, 4);
         case 5:
            return new ChoreographerCoroutine(2, completion, 5);
         case 6:
            return new ChoreographerCoroutine(2, completion, 6);
         case 7:
            return new ChoreographerCoroutine(2, completion, 7);
         default:
            return new ChoreographerCoroutine(2, completion, 8);
      }
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      int classId = this.classId;
      Unit unit = Unit.a;
      // A receiver of the wrong scope type for the id fails with a ClassCastException before any
      // body runs.
      switch (classId) {
         case 0:
            ((ChoreographerCoroutine) this.create((StateScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 1:
            // Ids 1 and 6 return the body's result to the caller; the other branches discard it
            // and return Unit.
            return ((ChoreographerCoroutine) this.create((LaunchScope) receiver, (Continuation) completion)).invokeSuspend(unit);
         case 2:
            ((ChoreographerCoroutine) this.create((FlowScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 3:
            ((ChoreographerCoroutine) this.create((CollectorScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 4:
            ((ChoreographerCoroutine) this.create((SendScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 5:
            ((ChoreographerCoroutine) this.create((SendScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         case 6:
            return ((ChoreographerCoroutine) this.create((LaunchScope) receiver, (Continuation) completion)).invokeSuspend(unit);
         case 7:
            ((ChoreographerCoroutine) this.create((EmitScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         default:
            ((ChoreographerCoroutine) this.create((TickScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int classId = this.classId;
      Unit unit = Unit.a;
      switch (classId) {
         case 0:
            // Rethrowing a failed result first keeps an exception delivered on resume from being
            // swallowed by the Unit return.
            ResultUtil.throwIfFailure(result);
            return unit;
         case 1:
            ResultUtil.throwIfFailure(result);
            // Choreographer.getInstance is per thread, so this yields the Choreographer of
            // whichever thread resumes the coroutine, and it throws on a thread without a Looper.
            return Choreographer.getInstance();
         case 2:
            ResultUtil.throwIfFailure(result);
            return unit;
         case 3:
            ResultUtil.throwIfFailure(result);
            return unit;
         case 4:
            ResultUtil.throwIfFailure(result);
            return unit;
         case 5:
            ResultUtil.throwIfFailure(result);
            return unit;
         case 6:
            ResultUtil.throwIfFailure(result);
            return ThreadHelpers.current();
         case 7:
            ResultUtil.throwIfFailure(result);
            return unit;
         default:
            ResultUtil.throwIfFailure(result);
            return unit;
      }
   }
}
