/*
 * Node with a name; isPackage reports whether the node is a PackageNode.
 */
package unnamed;

public interface NamedNode {
   String getName();

   default boolean isPackage() {
      return this instanceof PackageNode;
   }
}
