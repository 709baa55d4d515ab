// Stand-in for Compose foundation's ContentInViewNode.Request (MultiActionTask case 12): its bounds and the waiting continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public class BringIntoViewRequest {
    public Function0 boundsProvider;
    public Continuation continuation;
}
