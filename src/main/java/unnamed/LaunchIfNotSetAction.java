/*
 * A no-argument callback that starts a background item load only when the shared loading flag is
 * clear. Calling invoke reads loadingState and, if it is false, launches a LoadItemsTask coroutine
 * in the held scope. The task gets every captured dependency, including this same loadingState
 * object. Each call returns Unit whether or not a load was started.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchIfNotSetAction implements Function0
{
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final List items;
    public final SnackbarHostState coordinator;
    public final Resources resources;
    public final ItemListState listState;
    public final ConfigRepository config;
    public final State resultState;
    public final State firstSource;
    public final State secondSource;


    public LaunchIfNotSetAction(final CoroutineScope scope, final MutableState loadingState, final List items, final SnackbarHostState coordinator, final Resources resources, final ItemListState listState, final ConfigRepository config, final State resultState, final State firstSource, final State secondSource) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.items = items;
        this.coordinator = coordinator;
        this.resources = resources;
        this.listState = listState;
        this.config = config;
        this.resultState = resultState;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final Object invoke() {
        final MutableState loadingState = this.loadingState;
        // The cast expects loadingState to hold a Boolean. While it reads true, a call does
        // nothing, so repeated calls during a load cannot start a second task.
        if (!(boolean)loadingState.getValue()) {
            // With an empty context and DEFAULT start, the coroutine runs in the scope's own
            // context and is scheduled at once. The returned Job is dropped, so this callback
            // cannot cancel it.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemsTask(this.items, this.coordinator, this.resources, this.listState, this.config, this.resultState, loadingState, this.firstSource, this.secondSource));
        }
        return Unit.INSTANCE;
    }
}
