// Stand-in for navigation's NavigatorState private back stack and its lock (DispatchTask2 case 8).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public class BackStackState {
    public final Object lock = new Object();
    public MutableStateFlow state;
}
