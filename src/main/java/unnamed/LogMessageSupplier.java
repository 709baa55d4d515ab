/*
 * Lazily builds one of four log messages about a request id, chosen by kind: 0 an ignored
 * response, 1 ignored progress, 2 a duplicate in-flight id whose handler job is replaced, anything
 * else an ignored cancellation.
 */
package unnamed;

public final class LogMessageSupplier implements Function0 {
   public final int kind;
   public final RequestId requestId;

   public LogMessageSupplier(RequestId requestId, int kind) {
      this.kind = kind;
      this.requestId = requestId;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      RequestId requestId = this.requestId;
      String message;
      switch(kind) {
      case 0:
         message = "Ignoring response for a locally cancelled request: " + requestId;
         break;
      case 1:
         message = "Ignoring progress for a locally cancelled request: " + requestId;
         break;
      case 2:
         message = "Duplicate in-flight request id " + requestId + "; replacing the previous handler job";
         break;
      // Any kind outside 0 to 2, negatives included, lands here.
      default:
         message = "Ignoring cancellation for unknown or already-completed request: " + requestId;
      }

      return message;
   }
}
