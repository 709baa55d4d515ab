/*
 * Shared zero-length long array; the static block also constructs a Utility whose instance is not
 * kept.
 */
package unnamed;

public abstract class LongArrays {

    public static final long[] EMPTY_LONGS;

    static {
        new Utility(0);
        EMPTY_LONGS = new long[0];
    }
}
