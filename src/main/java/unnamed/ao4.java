/*
 * Answers B() by reading k.B0().C(); j is stored and may be reassigned.
 */
package unnamed;

public final class ao4 implements wg4 {
    public ax3 j;
    public final lt3 k;

    public ao4(ax3 j, lt3 k) {
        this.j = j;
        this.k = k;
    }

    @Override
    public final boolean B() {
        return this.k.B0().C();
    }
}
