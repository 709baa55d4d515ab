/*
 * Callback that starts a model load for the currently selected list item when it is invoked.
 * invoke reads the selection from selectedState and checks config.available and busyState. If all
 * of them allow it, it clears lockState and launches a LoadModelTask in scope. The task receives
 * the shared state holders, the repository and UI helpers, plus a variant number taken from
 * caseIndex. Nothing is launched when there is no selection, no package name, the config is
 * unavailable or busyState is true.
 */
package unnamed;

import android.content.Context;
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

public final class ModelLoadAction implements Function0 {
	/**
	 * Picks the branch in invoke: 0 passes 0 to LoadModelTask, and every other value, negative
	 * ones included, passes 1.
	 */
	public final int caseIndex;
	public final Availability config;
	public final CoroutineScope scope;
	public final State selectedState;
	/**
	 * Read as a Boolean before launching; a true value skips the launch, so invocations while the
	 * flag is set start no further task.
	 */
	public final MutableState busyState;
	/**
	 * Written only here, and only on the path that launches a task.
	 */
	public final MutableState lockState;
	public final Context context;
	public final List items;
	public final SnackbarHostState loader;
	public final Resources resources;
	public final ItemListState navigator;
	public final ConfigRepository store;
	public final State primaryFlow;
	public final State secondaryFlow;
	public final State pendingState;

	public ModelLoadAction(
		Availability config, CoroutineScope scope, State selectedState, MutableState busyState, MutableState lockState,
		Context context, List items, SnackbarHostState loader, Resources resources, ItemListState navigator,
		ConfigRepository store, State primaryFlow, State secondaryFlow, State pendingState,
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
		final Unit unit = Unit.INSTANCE;
		final MutableState lockState = this.lockState;
		final CoroutineScope scope = this.scope;
		final Availability config = this.config;
		switch (caseIndex) {
			case 0: {
				final State selectedState = this.selectedState;
				final AppListItem selected = (AppListItem) selectedState.getValue();
				// A null selection and a selection with a null packageName both end here without
				// launching.
				String pkg = selected == null ? null : selected.packageName;
				if (pkg != null && config.available) {
					final MutableState busyState = this.busyState;
					if (!((Boolean) busyState.getValue())) {
						// Cleared before launch rather than inside the task, so it is already
						// false when invoke returns even if the coroutine is dispatched later.
						lockState.setValue(Boolean.FALSE);
						final Context context = this.context;
						final List items = this.items;
						final SnackbarHostState loader = this.loader;
						final Resources resources = this.resources;
						final ItemListState navigator = this.navigator;
						final ConfigRepository store = this.store;
						final State primaryFlow = this.primaryFlow;
						final State secondaryFlow = this.secondaryFlow;
						final State pendingState = this.pendingState;
						// The task is launched in the scope with the default context and start, as in
						// the other branch.
						BuildersKt.launch(
							scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
							new LoadModelTask(context, items, loader, resources, navigator, store, selectedState, busyState, primaryFlow, secondaryFlow, pendingState, 0)
							);
					}
				}
				return unit;
			}
			// Reached for every caseIndex except 0; it matches case 0 step for step except that
			// the task gets 1 as its last constructor argument.
			default: {
				final State selectedState = this.selectedState;
				final AppListItem selected = (AppListItem) selectedState.getValue();
				String pkg = selected == null ? null : selected.packageName;
				if (pkg != null && config.available) {
					final MutableState busyState = this.busyState;
					if (!((Boolean) busyState.getValue())) {
						lockState.setValue(Boolean.FALSE);
						final Context context = this.context;
						final List items = this.items;
						final SnackbarHostState loader = this.loader;
						final Resources resources = this.resources;
						final ItemListState navigator = this.navigator;
						final ConfigRepository store = this.store;
						final State primaryFlow = this.primaryFlow;
						final State secondaryFlow = this.secondaryFlow;
						final State pendingState = this.pendingState;
						BuildersKt.launch(
							scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
							new LoadModelTask(context, items, loader, resources, navigator, store, selectedState, busyState, primaryFlow, secondaryFlow, pendingState, 1)
							);
					}
				}
				return unit;
			}
		}
	}
}
