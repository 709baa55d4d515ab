package unnamed;

/**
 * Resume state for ServerContext.process. It records the result, sets the label's sign bit, and
 * returns whatever process returns.
 */
public final class TaskContinuation extends Continuation2 {
     public Object result;
     public int label;

     public final ServerContext server;

     public TaskContinuation(ServerContext server, Continuation2 completion) {
          super(completion);
          this.server = server;
     }

     @Override
     public final Object invokeSuspend(Object result) {
          this.result = result;
          this.label |= Integer.MIN_VALUE;
          return server.process(this);
     }
}
