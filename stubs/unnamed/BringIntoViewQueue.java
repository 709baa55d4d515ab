// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue (MultiActionTask case 12): its vector of pending requests.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public class BringIntoViewQueue {
    public final MutableVector items = new MutableVector(new Object[16], 0);
}
