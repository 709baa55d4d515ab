// Stand-in for a library's shared network callback and its listeners (DispatchTask2 case 26 unregisters it with the last listener).
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkCallbacks {
    public static final Object lock = new Object();
    public static final Map listeners = new LinkedHashMap();
    public static ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
    public static NetworkCapabilities capabilities;
    public static Network network;
    public static boolean registered;
}
