/*
 * onException ignores its argument and reads the job's final state instead. A HandledFailure
 * resumes the continuation with a failure carrying its cause. Any other state resumes it with the
 * value produced by AppSettings.unboxState.
 */
package unnamed;

/** Resumes a continuation with the final state of a job. */
public final class ResumeOnCompletion extends ResumeBase {
   public final CancellableResumeTarget continuation;

   public ResumeOnCompletion(CancellableResumeTarget continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isTransparent() {
      return false;
   }

   @Override
   public final void onException(Throwable throwable) {
      Deferred deferred = this.job;
      Object state = (deferred == null ? null : deferred).getState();
      // A HandledFailure state is how a failed job is recognised here; everything else counts as a
      // normal result.
      boolean failed = state instanceof HandledFailure;
      ResumeTarget continuation = this.continuation;
      if (failed) {
         Throwable th = ((HandledFailure) state).cause;
         continuation.resumeWith(new FailureResult(th));
      } else {
         continuation.resumeWith(AppSettings.unboxState(state));
      }
   }
}
