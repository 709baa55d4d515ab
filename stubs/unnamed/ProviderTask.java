// Stand-in for Compose runtime-saveable's private SaveableStateHolderImpl as its restore lambda builds it (DispatchTask2 case 5).
package unnamed;

import java.util.Map;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public class ProviderTask {
    public final SaveableStateRegistry parentRegistry;
    public final Map savedStates;
    public final SaveableStateHolder holder;

    public ProviderTask(SaveableStateRegistry parentRegistry, Map savedStates, SaveableStateHolder holder) {
        this.parentRegistry = parentRegistry;
        this.savedStates = savedStates;
        this.holder = holder;
    }
}
