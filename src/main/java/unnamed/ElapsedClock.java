/*
 * Reports the nanoseconds elapsed since this class was initialized, with System.nanoTime as the
 * base.
 */
package unnamed;

public abstract class ElapsedClock {
    public static final int zero;
    public static final long elapsedNanos;

    static {
        zero = 0;
        elapsedNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - elapsedNanos;
    }
}
