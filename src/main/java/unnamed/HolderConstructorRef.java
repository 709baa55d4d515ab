/*
 * Function reference to Holder's no-argument constructor. The shared INSTANCE carries the owner,
 * name and signature, and every call to invoke builds a new Holder.
 */
package unnamed;

public final class HolderConstructorRef extends FunctionReferenceBase implements Action {
    public static final HolderConstructorRef INSTANCE = new HolderConstructorRef(0, Holder.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new Holder();
    }

    public HolderConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
