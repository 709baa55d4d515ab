/*
 * Singleton function reference to the FactoryTarget no-argument constructor; each invoke returns a
 * new FactoryTarget.
 */
package unnamed;

public final class NoArgConstructorRef extends FunctionReferenceBase implements Action {
    public static final NoArgConstructorRef INSTANCE = new NoArgConstructorRef(0, FactoryTarget.class, "<init>", "<init>()V", 0);

    public NoArgConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new FactoryTarget();
    }
}
