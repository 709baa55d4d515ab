/*
 * Single-method interface that decides whether two Repository values are equal.
 */
package unnamed;

public interface EqualityChecker {

    boolean areEqual(Repository repository, Repository other);
}
