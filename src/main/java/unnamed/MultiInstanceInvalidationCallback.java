/*
 * Binder callback interface that receives string arrays through onInvalidated; DESCRIPTOR is its
 * name with '$' replaced by dots.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface
{
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');
    
    void onInvalidated(final String[] p0) throws RemoteException;
}
