// Stand-in for the Compose runtime state that DispatchTask2 case 27 updates: its value, keyed items (KeyedEntry) and recompose scope.
package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.RecomposeScopeImpl;

public class SlotDraft {
    public Object value;
    public ArrayList items;
    public RecomposeScopeImpl info;
}
