// Stand-in for the library's merged DisposableEffectResult lambdas that SwitchLambda cases 4, 11 and
// 22 return: each undoes what its effect registered (kind 2: the listener Holder2 added; kind 3: the
// value RegistrySession registered; kind 4: the FlagReader's listener).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeLambda implements DisposableEffectResult {
    private final Object owner;
    private final int kind;
    private final Object item;

    public DisposeLambda(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 2:
                ((Holder2) owner).listeners.remove(item);
                break;
            case 3:
                ((RegistrySession) owner).entries.unregister(item);
                break;
            default:
                ((FlagReader) owner).listeners.remove(item);
                break;
        }
    }
}
