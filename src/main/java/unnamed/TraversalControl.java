/*
 * Three outcomes for a traversal step: continue, skip the current subtree but keep going, or
 * cancel the whole traversal.
 */
package unnamed;

public enum TraversalControl {
   ContinueTraversal,
   SkipSubtreeAndContinueTraversal,
   CancelTraversal;
}
