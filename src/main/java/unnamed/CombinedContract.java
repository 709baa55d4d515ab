/*
 * Joins the readable and writable contracts into one type and adds no members of its own.
 */
package unnamed;

public interface CombinedContract extends ReadableContract, WritableContract {
}
