/*
 * Exposes a LongValueHolder as a StateHolder and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingState implements StateHolder {
    public final LongValueHolder delegate;

    public DelegatingState(LongValueHolder delegate) {
        this.delegate = delegate;
    }
}
