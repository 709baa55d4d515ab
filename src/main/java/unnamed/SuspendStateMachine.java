/*
 * Continuation for ContinuationResumer.continueWrite. Here the resumed value goes into the field
 * named state and the sign-bit flag into data before continueWrite is re-entered.
 */
package unnamed;

import java.io.IOException;

public final class SuspendStateMachine extends Continuation3 {
   public WriteState result;
   public Object state;
   public int data;

   public SuspendStateMachine(ContinuationRef completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) throws IOException {
      this.state = value;
      this.data |= Integer.MIN_VALUE;
      return ContinuationResumer.continueWrite(null, null, this);
   }
}
