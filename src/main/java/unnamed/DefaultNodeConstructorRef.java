package unnamed;

public final class DefaultNodeConstructorRef extends FunctionReferenceBase implements Action {
   public static final int KIND;

   static {
      KIND = 0;
      // Builds a zero-arity reference to DefaultNode's no-argument constructor, matching invoke,
      // which takes no arguments.
      new DefaultNodeConstructorRef(0, DefaultNode.class, "<init>", "<init>()V", 0);
   }

   public DefaultNodeConstructorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object invoke() {
      // Each call returns a new DefaultNode rather than a shared one.
      return new DefaultNode();
   }
}
