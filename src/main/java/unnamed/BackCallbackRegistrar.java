/*
 * Lifecycle observer that acts only on the create event. At that point it takes the owner
 * activity's back-invoked dispatcher and registers two back callbacks built around it with the
 * holder's current snapshot.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar implements LifecycleObserver {
	public final LazyResultHolder lifecycle;
	public final OwnerActivity owner;

	public BackCallbackRegistrar(LazyResultHolder lifecycle, OwnerActivity owner) {
		this.lifecycle = lifecycle;
		this.owner = owner;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
		if (event == LifecycleEvent.ON_CREATE) {
			OnBackInvokedDispatcher dispatcher = owner.getOnBackInvokedDispatcher();
			// Both callbacks share one dispatcher but differ in their integer argument (0 and
			// 1000000) and in the value passed to registerCallback (1 and 0).
			lifecycle.getSnapshot().registerCallback(new BackCallback(dispatcher, 0), 1);
			lifecycle.getSnapshot().registerCallback(new BackCallback(dispatcher, 1000000), 0);
		}
	}
}
