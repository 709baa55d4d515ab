/*
 * Maps an index to another index for a given layout direction.
 */
package unnamed;

public interface LayoutResolver {
  int resolveIndex(int index, LayoutDirection layoutDir);
}
