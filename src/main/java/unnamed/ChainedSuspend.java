/*
 * Holds the suspended state of RequestProcessor.handle. Its fields keep saved locals, the request,
 * writer, handler and list position across suspensions, and invokeSuspend re-enters handle with
 * this object once resumed.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ChainedSuspend extends Continuation3 {
   public Object savedA;
   public Object savedF;
   public Object savedG;
   public Object savedB;
   public JsonRpcRequest source;
   public ResponseWriter scope;
   public FlowHandler context;
   public int count;
   public int index;
   public List items;
   public Object savedE;
   public boolean started;
   public boolean finished;
   public Object savedC;
   public Object result;
   public int state;
   public Object savedD;
   public Serializable key;
   public final RequestProcessor owner;

   public ChainedSuspend(RequestProcessor owner, Continuation3 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit is set on state before re-entering handle, flagging this call as a resumption
      // rather than a first call.
      this.state |= Integer.MIN_VALUE;
      return this.owner.handle(null, null, this);
   }
}
