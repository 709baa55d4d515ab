/*
 * Resolves a node key to a lookup result and reports attachment.
 */
package unnamed;

public interface NodeLookup {
    LookupResult lookupNode(NodeKey nodeKey);

    boolean isAttached();
}
