/*
 * Wraps a ReadWriteDelegate and returns that same object both as its reader delegate and as its
 * writer property.
 */
package unnamed;

public final class ReadOnlyDelegateWrapper extends DelegateBase {
    public final ReadWriteDelegate delegate;

    public ReadOnlyDelegateWrapper(ReadWriteDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Reader getDelegate() {
        return this.delegate;
    }

    @Override
    public final ReflectedProperty getWriter() {
        return delegate;
    }
}
