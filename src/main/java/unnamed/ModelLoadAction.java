/*
 * Launches a LoadModelTask for the currently selected app when the action runs. It reads the
 * package name of the item in selectedState. Only if that name is non-null, config.enabled is true
 * and busyState holds false does it set the lock flag false and launch the task in the given
 * scope, handing over all stored references. Both case indices run the same checks and differ only
 * in the last integer passed to LoadModelTask, 0 or 1. The unit result is returned whether or not
 * a task was launched.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public final class ModelLoadAction implements Action {
	public final int caseIndex;
	public final StatusInput config;
	public final TaskScope scope;
	public final ContentSlot selectedState;
	public final ContentSlot busyState;
	public final ContentSlot lockState;
	public final Context context;
	public final List items;
	public final LoadCoordinator loader;
	public final Resources resources;
	public final ItemListState navigator;
	public final ConfigHolder store;
	public final FlagReader primaryFlow;
	public final FlagReader secondaryFlow;
	public final ContentSlot pendingState;

	public ModelLoadAction(
		StatusInput config, TaskScope scope, ContentSlot selectedState, ContentSlot busyState, ContentSlot lockState,
		Context context, List items, LoadCoordinator loader, Resources resources, ItemListState navigator,
		ConfigHolder store, ContentSlot primaryFlow, ContentSlot secondaryFlow, ContentSlot pendingState,
		int caseIndex) {
		this.caseIndex = caseIndex;
		this.config = config;
		this.scope = scope;
		this.selectedState = selectedState;
		this.busyState = busyState;
		this.lockState = lockState;
		this.context = context;
		this.items = items;
		this.loader = loader;
		this.resources = resources;
		this.navigator = navigator;
		this.store = store;
		this.primaryFlow = primaryFlow;
		this.secondaryFlow = secondaryFlow;
		this.pendingState = pendingState;
	}

	@Override
	public final Object invoke() {
		int caseIndex = this.caseIndex;
		final VoidResult unit = VoidResult.INSTANCE;
		final ContentSlot lockState = this.lockState;
		final TaskScope scope = this.scope;
		final StatusInput config = this.config;
		switch (caseIndex) {
			case 0: {
				final ContentSlot selectedState = this.selectedState;
				// selectedState must hold an AppListItem or null; a null selection or a null
				// packageName skips the launch.
				final AppListItem selected = (AppListItem) selectedState.getValue();
				String pkg = selected == null ? null : selected.packageName;
				if (pkg != null && config.enabled) {
					final ContentSlot busyState = this.busyState;
					// busyState must hold a non-null Boolean because it is unboxed here; true
					// skips the launch.
					if (!((Boolean) busyState.getValue())) {
						// The lock flag is set false synchronously on this call, before the task
						// is even created.
						ConfigScreenKt.setActive(lockState, false);
						final String pkg2 = pkg;
						final Context context = this.context;
						final List items = this.items;
						final LoadCoordinator loader = this.loader;
						final Resources resources = this.resources;
						final ItemListState navigator = this.navigator;
						final ConfigHolder store = this.store;
						final FlagReader primaryFlow = this.primaryFlow;
						final FlagReader secondaryFlow = this.secondaryFlow;
						final ContentSlot pendingState = this.pendingState;
						// Passes the scope with null and 0 as the next two arguments and 3 as the
						// last. LoadModelTask also receives selectedState and busyState
						// themselves, a null, and the case marker 0.
						ComposeHelpersKt.createLauncherDefaults(
							scope, null, 0,
							new LoadModelTask(context, pkg2, items, loader, resources, navigator, store, selectedState, busyState, primaryFlow, secondaryFlow, pendingState, null, 0),
							3);
					}
				}
				return unit;
			}
			// Same guard and launch as case 0; only the trailing LoadModelTask argument is 1
			// instead of 0.
			default: {
				final ContentSlot selectedState = this.selectedState;
				final AppListItem selected = (AppListItem) selectedState.getValue();
				String pkg = selected == null ? null : selected.packageName;
				if (pkg != null && config.enabled) {
					final ContentSlot busyState = this.busyState;
					if (!((Boolean) busyState.getValue())) {
						ConfigScreenKt.setActive(lockState, false);
						final String pkg2 = pkg;
						final Context context = this.context;
						final List items = this.items;
						final LoadCoordinator loader = this.loader;
						final Resources resources = this.resources;
						final ItemListState navigator = this.navigator;
						final ConfigHolder store = this.store;
						final FlagReader primaryFlow = this.primaryFlow;
						final FlagReader secondaryFlow = this.secondaryFlow;
						final ContentSlot pendingState = this.pendingState;
						ComposeHelpersKt.createLauncherDefaults(
							scope, null, 0,
							new LoadModelTask(context, pkg2, items, loader, resources, navigator, store, selectedState, busyState, primaryFlow, secondaryFlow, pendingState, null, 1),
							3);
					}
				}
				return unit;
			}
		}
	}
}
