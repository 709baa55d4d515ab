/*
 * Exposes one shared LazyHolder, built once during class initialization around an
 * IntListSerializerFactory.
 */
package unnamed;

public abstract class DefaultHolder2 {

    public static final LazyHolder defaultValue;

    static {
        IntListSerializerFactory function1 = new IntListSerializerFactory(5);
        defaultValue = new LazyHolder(function1);
    }
}
