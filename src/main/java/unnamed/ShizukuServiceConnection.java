/*
 * Implements the Binder side of the Shizuku service-connection interface, so a remote server can
 * call back with a service binder or a death notice. Transaction 1 hands the received binder to
 * the main thread and links a death handler to it. Transaction 2 marks the connection dead and
 * posts a runnable to the main thread. All follow-up work is posted to mainHandler, so it runs on
 * the main looper instead of a binder thread.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashSet;

public final class ShizukuServiceConnection extends Binder implements IInterface {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final HashSet deathRecipients;
    public final ComponentName componentName;
    public boolean dead;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("moe.shizuku.server.IShizukuServiceConnection");
                return true;
            case 1:
                data.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");
                IBinder service = data.readStrongBinder();
                mainHandler.post(new DispatchRunnable(this, 8, service));
                
                try {
                    // If linking fails because the binder already died, the exception is ignored;
                    // the binder has already been posted.
                    service.linkToDeath(new BinderDeathHandler(2, this), 0);
                } catch (RemoteException e) {
                    // service binder already died
                }
                return true;
            case 2:
                data.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");
                // The dead flag makes repeated death notices post only one runnable.
                if (!dead) {
                    dead = true;
                    mainHandler.post(new ConnectionRunnable(16, this));
                }
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public ShizukuServiceConnection(ServiceArgs info) {
        attachInterface(this, "moe.shizuku.server.IShizukuServiceConnection");
        this.deathRecipients = new HashSet<>();
        this.dead = false;
        this.componentName = info.componentName;
    }
}
