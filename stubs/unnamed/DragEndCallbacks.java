// Stand-in for the drag callbacks whose onEnd DispatchTask2 case 28 runs (an unidentified Compose internal).
package unnamed;

import kotlin.jvm.functions.Function0;

public class DragEndCallbacks {
    public Function0 onEnd;
}
