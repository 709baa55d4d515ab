/*
 * A List of rope parts that also exposes its leaves, nodes by index and root.
 */
package unnamed;

import java.util.List;

public interface RopeNodeList extends List {

   List getLeaves();

   ByteBlob getNode(int index);

   StringListView getRoot();

   void addLeaf(FieldElement leaf);
}
