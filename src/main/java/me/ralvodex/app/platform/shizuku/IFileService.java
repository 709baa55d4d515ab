/*
 * Defines a Binder interface for file and package operations carried out in another process. It
 * follows the standard AIDL shape: the interface, a no-op Default, a Stub that receives
 * transactions and a Proxy that sends them. A caller wraps an IBinder with Stub.asInterface. Each
 * Proxy method writes the interface token and its arguments into a Parcel, calls transact with a
 * fixed code, then reads back an exception marker and, for boolean methods, an int result. The
 * service side subclasses Stub, whose onTransact reads the arguments in the same order and
 * dispatches by code, so codes and argument order on both sides must stay in step.
 */
package me.ralvodex.app.platform.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFileService extends IInterface {
    /**
     * Token written at the head of every call and checked by enforceInterface on the receiving
     * side; the Proxy repeats the same text as literals, so changing it here alone would make
     * every call fail that check.
     */
    String DESCRIPTOR = "me.ralvodex.app.platform.shizuku.IFileService";

    boolean copyFile(String fromPath, String toPath) throws RemoteException;

    boolean writeFile(String content, String toPath) throws RemoteException;

    boolean deleteFile(String toPath) throws RemoteException;

    /**
     * Unlike the other methods, unfreezePackage and reLaunchApp declare no RemoteException; their
     * Proxy versions rethrow any failure unchecked instead.
     */
    boolean unfreezePackage(String packageName);

    void forceStopPackage(String packageName) throws RemoteException;

    void reLaunchApp(String packageName, String packageClass);

    void launchApp(String packageName) throws RemoteException;

    void openAppInfo(String packageName) throws RemoteException;

    /**
     * Fallback implementation that does nothing: every boolean method returns false, the void
     * methods return at once and asBinder returns null, so this object cannot be sent across
     * processes.
     */
    public static class Default implements IFileService {
        public boolean copyFile(String fromPath, String toPath) {
            return false;
        }

        public boolean writeFile(String content, String toPath) {
            return false;
        }

        public boolean deleteFile(String toPath) {
            return false;
        }

        public boolean unfreezePackage(String packageName) {
            return false;
        }

        public void forceStopPackage(String packageName) {
        }

        public void reLaunchApp(String packageName, String Activity) {
        }

        public void launchApp(String packageName) {
        }

        public void openAppInfo(String packageName) {
        }

        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IFileService {
        /**
         * Codes 1 to 8, one per interface method; onTransact and the Proxy methods use these
         * values as literals, so renumbering must change all three places together.
         */
        static final int TRANSACTION_copyFile = 1;
        static final int TRANSACTION_writeFile = 2;
        static final int TRANSACTION_deleteFile = 3;
        static final int TRANSACTION_unfreezePackage = 4;
        static final int TRANSACTION_forceStopPackage = 5;
        static final int TRANSACTION_reLaunchApp = 6;
        static final int TRANSACTION_launchApp = 7;
        static final int TRANSACTION_openAppInfo = 8;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface find it, so
         * asInterface returns the object itself instead of a Proxy when caller and service share a
         * process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder was registered in this
         * process under DESCRIPTOR, and otherwise a new Proxy wrapping the binder.
         */
        public static IFileService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IFileService) {
                return (IFileService) ((Object) iInterface);
            }
            return new Proxy(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 through 16777215 are Binder's user call range, FIRST_CALL_TRANSACTION to
            // LAST_CALL_TRANSACTION; only these carry the interface token, which enforceInterface
            // reads and checks before any argument is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }

            // 1598968902 is Binder.INTERFACE_TRANSACTION, a descriptor query that is answered with
            // the descriptor alone and no exception marker.
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                boolean _result;
                switch (code) {
                    // Each case reads its strings in exactly the order the matching Proxy wrote
                    // them, then writes a no-exception marker and, for boolean methods, an int
                    // where 1 means true and 0 false.
                    case 1: {
                        String _arg0 = data.readString();
                        String _arg1 = data.readString();
                        _result = this.copyFile(_arg0, _arg1);
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        break;
                    }
                    case 2: {
                        String _arg0 = data.readString();
                        String _arg1 = data.readString();
                        _result = this.writeFile(_arg0, _arg1);
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        break;
                    }
                    case 3: {
                        String _arg0 = data.readString();
                        _result = this.deleteFile(_arg0);
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        break;
                    }
                    case 4: {
                        String arg0 = data.readString();
                        boolean result = this.unfreezePackage(arg0);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        break;
                    }
                    // Void methods reply with only the no-exception marker, which the Proxy
                    // consumes with readException.
                    case 5: {
                        String _arg0 = data.readString();
                        this.forceStopPackage(_arg0);
                        reply.writeNoException();
                        break;
                    }
                    case 6: {
                        String _arg0 = data.readString();
                        String _arg1 = data.readString();
                        this.reLaunchApp(_arg0, _arg1);
                        reply.writeNoException();
                        break;
                    }
                    case 7: {
                        String _arg0 = data.readString();
                        this.launchApp(_arg0);
                        reply.writeNoException();
                        break;
                    }
                    case 8: {
                        String _arg0 = data.readString();
                        this.openAppInfo(_arg0);
                        reply.writeNoException();
                        break;
                    }
                    // Codes outside 1 to 8 fall through to Binder's own handling of system
                    // transactions.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }

                return true;
            }
        }

        /**
         * Client side of the interface: holds the remote binder and turns each call into one
         * transact with flags 0, a two-way call, so the caller waits for the service's reply.
         */
        public static class Proxy implements IFileService {
            private IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "me.ralvodex.app.platform.shizuku.IFileService";
            }

            /**
             * Both Parcels come from the pool and are recycled in finally even when transact or
             * readException throws; the result int is read only after readException has confirmed
             * no remote exception came back.
             */
            public boolean copyFile(String fromPath, String toPath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("me.ralvodex.app.platform.shizuku.IFileService");
                    _data.writeString(fromPath);
                    _data.writeString(toPath);
                    this.mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 written by onTransact.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean writeFile(String content, String toPath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("me.ralvodex.app.platform.shizuku.IFileService");
                    _data.writeString(content);
                    _data.writeString(toPath);
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean deleteFile(String toPath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("me.ralvodex.app.platform.shizuku.IFileService");
                    _data.writeString(toPath);
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * This method declares no checked exception, so the whole call is wrapped and any
             * Throwable, RemoteException included, is passed through sneakyThrow and reaches the
             * caller unwrapped.
             */
            public boolean unfreezePackage(String packageName) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();

                    boolean _result;
                    try {
                        data.writeInterfaceToken("me.ralvodex.app.platform.shizuku.IFileService");
                        data.writeString(packageName);
                        this.mRemote.transact(4, data, reply, 0);
                        reply.readException();
                        _result = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    return _result;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            public void forceStopPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("me.ralvodex.app.platform.shizuku.IFileService");
                    _data.writeString(packageName);
                    this.mRemote.transact(5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same pattern as unfreezePackage: a failure in transact or readException reaches the
             * caller as the original exception although the signature declares none.
             */
            public void reLaunchApp(String packageName, String Activity) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("me.ralvodex.app.platform.shizuku.IFileService");
                        _data.writeString(packageName);
                        _data.writeString(Activity);
                        this.mRemote.transact(6, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            /**
             * Sends only the package name under code 7 and returns once the reply's exception
             * marker has been read.
             */
            public void launchApp(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("me.ralvodex.app.platform.shizuku.IFileService");
                    _data.writeString(packageName);
                    this.mRemote.transact(7, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void openAppInfo(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("me.ralvodex.app.platform.shizuku.IFileService");
                    _data.writeString(packageName);
                    this.mRemote.transact(8, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            // Rethrows any throwable, including checked ones, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to the type variable is erased, so no check runs and the original
                // throwable leaves as it is; the RuntimeException return type lets callers write
                // throw sneakyThrow(t) so the compiler sees that path end.
                throw (T) thrown;
            }
        }
    }
}
