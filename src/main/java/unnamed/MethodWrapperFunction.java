/*
 * Function reference object standing for the MethodWrapper constructor. invoke casts its single
 * argument to a reflective Method and wraps it in a new MethodWrapper, while INSTANCE records
 * arity 1 and the constructor's signature.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodWrapperFunction extends FunctionReference implements Function1 {
   public static final MethodWrapperFunction INSTANCE = new MethodWrapperFunction(1, MethodWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

   public MethodWrapperFunction(int arguments, Class owner, String name, String signature, int flags) {
      super(arguments, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      Method method = (Method) p0;
      return new MethodWrapper(method);
   }
}
