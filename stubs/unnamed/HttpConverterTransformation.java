// Stand-in for the compose-runtime observer that the tree's ScopedEventQueue copies (SwitchLambda cases
// 19 and 20; that file is not built): its event queue, pending scopes and the set they move to.
package unnamed;

import androidx.collection.MutableScatterSet;
import java.util.ArrayList;

public final class HttpConverterTransformation {
    public final ArrayList eventQueue = new ArrayList();
    public final TagHolder pendingSet = new TagHolder();
    public final MutableScatterSet lock = new MutableScatterSet();
}
