package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The exit-hook settings' callbacks (SettingsItemContent): with no setting, the list content that
 * adds the five switch rows (SettingsItemContent kinds 1 to 5); with one, a switch's change, which
 * hands [onUpdate] a copy of the hooks with that setting flipped to the new value.
 */
public final class ExitHookCallback implements Function1 {
    /** -1: the list content; 0 enabled, 1 killProcess, 2 exitProcess, 3 recordCrash, 4 finishActivity. */
    public final int setting;
    public final ExitHooks hooks;
    public final Function1 onUpdate;

    public ExitHookCallback(ExitHooks hooks, Function1 onUpdate) {
        this(-1, hooks, onUpdate);
    }

    public ExitHookCallback(int setting, ExitHooks hooks, Function1 onUpdate) {
        this.setting = setting;
        this.hooks = hooks;
        this.onUpdate = onUpdate;
    }

    @Override
    public Object invoke(Object arg) {
        if (setting == -1) {
            LazyListScope scope = (LazyListScope) arg;
            for (int kind = 1; kind <= 5; kind++) {
                // Each row is its own item, its composable under a group key of its own kind.
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1106310000 - kind, true, new SettingsItemContent(kind, hooks, onUpdate)));
            }
            return Unit.INSTANCE;
        }
        boolean on = (Boolean) arg;
        ExitHooks h = hooks;
        switch (setting) {
            case 0:
                onUpdate.invoke(h.copy(on, h.getFinishActivity(), h.getExitProcess(), h.getKillProcess(), h.getRecordCrash()));
                break;
            case 1:
                onUpdate.invoke(h.copy(h.getEnabled(), h.getFinishActivity(), h.getExitProcess(), on, h.getRecordCrash()));
                break;
            case 2:
                onUpdate.invoke(h.copy(h.getEnabled(), h.getFinishActivity(), on, h.getKillProcess(), h.getRecordCrash()));
                break;
            case 3:
                onUpdate.invoke(h.copy(h.getEnabled(), h.getFinishActivity(), h.getExitProcess(), h.getKillProcess(), on));
                break;
            default:
                onUpdate.invoke(h.copy(h.getEnabled(), on, h.getExitProcess(), h.getKillProcess(), h.getRecordCrash()));
                break;
        }
        return Unit.INSTANCE;
    }
}
