/*
 * Mutable counters for timing statistics, with a helper that blends two values.
 */
package unnamed;

public final class Timing {
    public int count;
    public long lastTime;
    public long maxTime;
    public long minTime;
    public long totalTime;

    /**
     * Returns max when val is 0. Otherwise returns three quarters of val plus a quarter of max,
     * using integer division; for example, val 100 and max 20 give 75 + 5 = 80.
     */
    public static long weightedSum(long max, long val) {
        if (val == 0) {
            return max;
        }
        long j = 4;
        return ((val / j) * (j - 1)) + (max / j);
    }
}
