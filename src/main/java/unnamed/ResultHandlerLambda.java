/*
 * Callback that reacts to one result by clearing the holder's pending request and then launching
 * an action in scope. Kind 0 expects a SignalBundle and launches a ShareAction; any other kind
 * expects a Boolean and launches a ToggleAction. Both actions receive the same lock, list and
 * sink.
 */
package unnamed;

import java.util.List;

public final class ResultHandlerLambda implements Lambda1 {
    public final int kind;
    public final ConfigHolder configHolder;
    public final TaskScope scope;
    public final LockHandle lock;
    public final List list;
    public final ResultSink sink;

    @Override
    public final Object invoke(Object obj) {
        UnitResult done = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                SignalBundle signal = (SignalBundle) obj;
                // The pending request is cleared before the action is created and launched.
                this.configHolder.pendingRequest = null;
                ComposeHelpersKt.createLauncherDefaults(
                        this.scope,
                        null,
                        0,
                        new ShareAction(this.lock, signal, this.list, this.sink, null),
                        3);
                return done;
            default:
                // A null argument fails here on unboxing, and any non-Boolean argument fails the
                // cast.
                boolean enabled = ((Boolean) obj).booleanValue();
                this.configHolder.pendingRequest = null;
                ComposeHelpersKt.createLauncherDefaults(
                        this.scope,
                        null,
                        0,
                        new ToggleAction(this.lock, enabled, this.list, this.sink, null),
                        3);
                return done;
        }
    }

    public ResultHandlerLambda(
            ConfigHolder configHolder, TaskScope scope, LockHandle lock, List list,
            ResultSink sink, int kind) {
        this.kind = kind;
        this.configHolder = configHolder;
        this.scope = scope;
        this.lock = lock;
        this.list = list;
        this.sink = sink;
    }
}
