/*
 * Node that keeps a reference to another Node, fixed at construction.
 */
package unnamed;

public final class DelegatingNode extends Node {
   public final Node delegate;

   public DelegatingNode(Node delegate) {
      this.delegate = delegate;
   }
}
