/*
 * Wraps a provider registry, passing session, lookup, activity and snapshot calls straight to it.
 * On top of that it keeps a saved-state registry controller and a legacy helper, both built
 * lazily. On construction it looks for a Bundle stored under the saved-state registry key,
 * restores a controller from it if one is found, then opens a session under that same key on the
 * delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner
		implements ProviderRegistry2, SavedStateSource {

	public final ProviderRegistry delegate;

	public LegacySavedStateHelper legacyHelper;

	public SavedStateOwner(ProviderRegistry delegate) {
		this.delegate = delegate;
		Object object = delegate.findValue("androidx.savedstate.SavedStateRegistry");
		Bundle bundle = object instanceof Bundle ? (Bundle) object : null;
		// A missing or non-Bundle value leaves the controller unset, and it is then built empty on
		// the first getSavedStateRegistry call.
		if (bundle != null && registryController == null) {
			SavedStateOwnerHolder registryLock = new SavedStateOwnerHolder(this, new ActionDispatcher(0, this));
			(registryController = new ScreenModel(registryLock, 16)).restoreState(bundle);
		}
		delegate.openSession("androidx.savedstate.SavedStateRegistry", new DispatchTask(28, this));
	}

	public ScreenModel registryController;

	@Override
	public final ProviderSession openSession(String key, Action factory) {
		return delegate.openSession(key, factory);
	}

	@Override
	public final ScreenModel getSavedStateRegistry() {
		ScreenModel saved = this.registryController;
		// No Bundle was found at construction, so the controller is created here and restored with
		// null, meaning no prior state.
		if (saved == null) {
			SavedStateOwnerHolder registryLock = new SavedStateOwnerHolder(this, new ActionDispatcher(0, this));
			saved = new ScreenModel(registryLock, 16);
			this.registryController = saved;
			saved.restoreState(null);
		}
		// Returns the controller's value field cast to ScreenModel, not the controller itself.
		return (ScreenModel) saved.value;
	}

	@Override
	public final boolean isActive(Object token) {
		return delegate.isActive(token);
	}

	@Override
	public final Map snapshot() {
		return delegate.snapshot();
	}

	@Override
	public final Object findValue(String key) {
		return delegate.findValue(key);
	}

	@Override
	public final LegacySavedStateHelper getLegacyHelper() {
		LegacySavedStateHelper helper = this.legacyHelper;
		// Built on first request and cached, so later calls return the same helper.
		if (helper == null) {
			helper = new LegacySavedStateHelper(this, false);
			this.legacyHelper = helper;
		}
		return helper;
	}
}
