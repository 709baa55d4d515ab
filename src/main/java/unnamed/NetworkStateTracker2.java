/*
 * Tracks connectivity through the system ConnectivityManager's default-network callback.
 * getCurrentState derives the state from the manager together with the connected flag.
 * startListening and stopListening register and unregister the shared callback, and catch
 * IllegalArgumentException and SecurityException so neither reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkStateTracker2 extends StateTracker {
	/**
	 * Volatile, so a write from any thread is visible to getCurrentState.
	 */
	public volatile boolean connected;
	public final ConnectivityManager connectivityManager;
	public final Object lock;
	public final DefaultNetworkListener networkCallback;


	public NetworkStateTracker2(Context context, TaskScheduler task) {
		super(context, task);
		// Fetched once from the application context and reused for every register and unregister
		// call.
		this.connectivityManager = (ConnectivityManager)((Context) this.appContext).getSystemService("connectivity");
		this.lock = new Object();
		// The same callback object is registered and later unregistered, because
		// unregisterNetworkCallback must receive the instance that was registered.
		this.networkCallback = new DefaultNetworkListener(this);
	}

	@Override
	public final Object getCurrentState() {
		return NetworkStateTracker.getNetworkState(this.connectivityManager, this.connected);
	}

	@Override
	public final void startListening() {
		try {
			LogSink logger = LogSink.get();
			int tag = NetworkStateTracker.tagId;
			logger.getClass();
			this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
			return;
		}
		catch(IllegalArgumentException unused_ex) {
			LogSink logger = LogSink.get();
			int tag = NetworkStateTracker.tagId;
			logger.getClass();
		}
		catch(SecurityException unused_ex) {
			LogSink logger = LogSink.get();
			int tag = NetworkStateTracker.tagId;
			logger.getClass();
		}
	}

	@Override
	public final void stopListening() {
		try {
			LogSink logger = LogSink.get();
			int tag = NetworkStateTracker.tagId;
			logger.getClass();
			this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
			return;
		}
		catch(IllegalArgumentException unused_ex) {
			LogSink logger = LogSink.get();
			int tag = NetworkStateTracker.tagId;
			logger.getClass();
		}
		catch(SecurityException unused_ex) {
			LogSink logger = LogSink.get();
			int tag = NetworkStateTracker.tagId;
			logger.getClass();
		}
	}
}
