/*
 * LongMapperBase whose map returns its input unchanged; the constructor only forwards its
 * arguments.
 */
package unnamed;

public final class IdentityLongMapper extends LongMapperBase {
    @Override
    public final long map(long j) {
        return j;
    }

    public IdentityLongMapper(LongSource longSource, LongSource longSource2, int i) {
        super(longSource, longSource2, i);
    }
}
