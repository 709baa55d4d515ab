/*
 * Exposes QueryDefaults.EMPTY as a shared static default Query.
 */
package unnamed;

public abstract class DefaultValueHolder {
    public static final Query defaultInstance = QueryDefaults.EMPTY;
}
