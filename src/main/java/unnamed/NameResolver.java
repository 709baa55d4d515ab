/*
 * Contract that resolves a pair of strings to a ResolvedName.
 */
package unnamed;

public interface NameResolver {

    ResolvedName resolve(final String s, final String s2);

}
