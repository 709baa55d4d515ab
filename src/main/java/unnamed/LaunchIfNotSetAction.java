/*
 * Action with no arguments that starts a LoadItemsTask in the captured scope unless loadingState
 * already reads true. While the flag is true, calling it does nothing. It returns pw6.a in both
 * cases.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

public final class LaunchIfNotSetAction implements oc2
{
    public final l11 scope;
    public final a54 loadingState;
    public final List items;
    public final LoadCoordinator coordinator;
    public final Resources resources;
    public final ItemListState listState;
    public final ConfigHolder config;
    public final a54 resultState;
    public final f86 firstSource;
    public final f86 secondSource;


    /**
     * firstSource and secondSource arrive as a54 but are stored in f86 fields.
     */
    public LaunchIfNotSetAction(final l11 scope, final a54 loadingState, final List items, final LoadCoordinator coordinator, final Resources resources, final ItemListState listState, final ConfigHolder config, final a54 resultState, final a54 firstSource, final a54 secondSource) {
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
        final a54 loadingState = this.loadingState;
        // The flag is only read here; this method never sets it.
        if (!(boolean)loadingState.getValue()) {
            // The task receives every captured value except scope, plus a trailing null. ga.c0 is
            // called with null, 0 and 3 around it.
            ga.c0(this.scope, null, 0, new LoadItemsTask(this.items, this.coordinator, this.resources, this.listState, this.config, this.resultState, loadingState, this.firstSource, this.secondSource, null), 3);
        }
        return pw6.a;
    }
}
