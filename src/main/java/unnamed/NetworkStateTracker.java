/*
 * Builds a NetworkState snapshot from a ConnectivityManager: connected, whether the active network
 * has capability 16 (NET_CAPABILITY_VALIDATED), metered, not roaming, and the caller's flag passed
 * through. Security exceptions are turned into fallback values instead of being thrown.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker {
    public static final int $stable;

    static {
        $stable = 0;
        Comparators.tagWithPrefix("NetworkStateTracker");
    }

    public static final NetworkState getNetworkState(final ConnectivityManager connectivityManager, final boolean flag) {
        try {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network counts as not connected.
            final boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean hasCapability;
            try {
                // A SecurityException while reading capabilities clears only this one value, and
                // the remaining fields are still read.
                final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    hasCapability = networkCapabilities.hasCapability(16);
                }
                else {
                    hasCapability = false;
                }
            }
            catch (SecurityException ex) {
                Comparators.get().getClass();
                hasCapability = false;
            }
            final boolean activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
            boolean notRoaming = true;
            // A missing active network also counts as roaming, so notRoaming becomes false.
            if (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) {
                notRoaming = false;
            }
            return new NetworkState(connected, hasCapability, activeNetworkMetered, notRoaming, flag);
        }
        catch (SecurityException ex) {
            Comparators.get().getClass();
            return new NetworkState(false, false, false, true, flag);
        }
    }
}
