/*
 * Looks up an ApplicationClass for a given name string through resolve.
 */
package unnamed;

public interface DestinationResolver {
    ApplicationClass resolve(String name);
}
