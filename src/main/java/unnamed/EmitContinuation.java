/*
 * Continuation for a suspended emit on SafeFloatEmitter: on resume it stores the result, flags the
 * label and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation extends Continuation2 {

   public Object result;
   public int label;
   public final SafeFloatEmitter emitter;


   public EmitContinuation(SafeFloatEmitter emitter, Continuation2 completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, 0.0F, this);
   }
}
