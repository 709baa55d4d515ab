/*
 * Random source backed by ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractRandom {

    @Override
    public final Random getImpl() {
        // Returns the calling thread's generator on each call, so the result should not be kept
        // and shared across threads.
        return ThreadLocalRandom.current();
    }

    @Override
    public final int nextInt(int bits) {
        // always throws a NullPointerException
        throw null;
    }
}
