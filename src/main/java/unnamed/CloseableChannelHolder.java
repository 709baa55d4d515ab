/*
 * Holds a source and a signal made by jc7.b(0, 0, 7) at construction; close() only passes pw6.a to
 * the signal's i method.
 */
package unnamed;

public final class CloseableChannelHolder implements ci6 {
    public final rh6 source;
    public final v40 signal;

    public CloseableChannelHolder(rh6 source) {
        this.source = source;
        this.signal = jc7.b(0, 0, 7);
    }

    @Override 
    public final void close() {
        this.signal.i(pw6.a);
    }
}
