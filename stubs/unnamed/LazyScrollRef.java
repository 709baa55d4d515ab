// Stand-in for Compose foundation's lazy scroll position (DispatchTask2 cases 3 and 4): the state of its nearest item range.
package unnamed;

import androidx.compose.runtime.State;

public class LazyScrollRef {
    public State loggingState;
}
