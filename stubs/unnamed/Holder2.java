// Stand-in for an unidentified library owner of a listener list and an "active" flag (SwitchLambda
// case 4, a DisposableEffect that adds a listener and marks the owner active); only those two.
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

public final class Holder2 {
    public final List listeners;
    public final MutableState activeState;

    public Holder2(List listeners, MutableState activeState) {
        this.listeners = listeners;
        this.activeState = activeState;
    }
}
