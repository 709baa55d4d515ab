/*
 * Single-method contract that merges two long values into one long result.
 */
package unnamed;

public interface LongCombiner {
   long combine(long first, long second);
}
