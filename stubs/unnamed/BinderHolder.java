// Stand-in for libxposed's IXposedService proxy (io.github.libxposed.service), which no registry
// serves: holds the framework's remote binder.
package unnamed;

import android.os.IBinder;

public final class BinderHolder {
    public final IBinder remote;

    public BinderHolder(IBinder remote) {
        this.remote = remote;
    }
}
