/*
 * Invokes a reflected Method with an argument array and picks the receiver by mode. Mode 0 uses
 * the first argument as the receiver and passes the rest. Mode 1 checks the first argument as an
 * instance, then calls with a null receiver and the remaining arguments. Other modes pass every
 * argument with no receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCaller extends BaseInvoker {
   public final int mode;

   public MethodCaller(int mode, Method method) {
      super(method, false, 6);
      this.mode = mode;
   }

   public MethodCaller(Method method) {
      super(method, true, 4);
      this.mode = 1;
   }

   @Override
   public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      switch(this.mode) {
      case 0:
         this.prepare(args);
         Object receiver = args[0];
         // A single argument leaves nothing for the call, so an empty array is passed instead of
         // copying a range.
         if (args.length <= 1) {
            args = new Object[0];
         } else {
            args = ArrayUtils.copyOfRange(args, 1, args.length);
         }

         return this.invokeWith(receiver, args);
      case 1:
         this.prepare(args);
         this.checkInstance(ArrayUtils.firstOrNull(args));
         if (args.length <= 1) {
            args = new Object[0];
         } else {
            args = ArrayUtils.copyOfRange(args, 1, args.length);
         }

         return this.invokeWith(null, args);
      default:
         this.prepare(args);
         return this.invokeWith(null, args);
      }
   }
}
