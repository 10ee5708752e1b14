package com.eltalor.os;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder contract shared by client and service. The descriptor string must be identical on both
 * sides, because every call starts with this interface token and the service checks it with
 * enforceInterface.
 */
public interface AudioManagerAidl extends IInterface {
    String DESCRIPTOR = "com.eltalor.os.AudioManagerAidl";

    void operation(AudioControlAidl audioControlAidl) throws RemoteException;

    void registerListener(AudioListenerAidl audioListenerAidl) throws RemoteException;

    void unregisterListener(AudioListenerAidl audioListenerAidl) throws RemoteException;

    class _Parcel {
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            // Null encoding: a leading int of 0 means null, and any other value means the object
            // follows. This must mirror writeTypedObject exactly, or the stream goes out of step.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes 1 followed by the object, or just 0 for null. The flags in i are passed on to
         * writeToParcel unchanged.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }

    abstract class Stub extends Binder implements AudioManagerAidl {
        /**
         * These codes are the wire protocol. Proxy sends the same literals 1 to 3, so renumbering
         * one side alone misroutes calls.
         */
        static final int TRANSACTION_operation = 1;
        static final int TRANSACTION_registerListener = 2;
        static final int TRANSACTION_unregisterListener = 3;

        public Stub() {
            attachInterface(this, "com.eltalor.os.AudioManagerAidl");
        }

        /**
         * A null binder gives null. In the same process the Stub itself is returned and calls skip
         * parceling; otherwise the binder is wrapped in a Proxy.
         */
        public static AudioManagerAidl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.eltalor.os.AudioManagerAidl");
            if (localInterface == null || !(localInterface instanceof AudioManagerAidl)) {
                return new Proxy(iBinder);
            }
            return (AudioManagerAidl) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only user call codes, from 1 up to IBinder.LAST_CALL_TRANSACTION (0xFFFFFF), carry
            // an interface token. System codes would fail the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("com.eltalor.os.AudioManagerAidl");
            }
            // This is the value of IBinder.INTERFACE_TRANSACTION, answered with the descriptor.
            if (i == 1598968902) {
                parcel2.writeString("com.eltalor.os.AudioManagerAidl");
                return true;
            } else if (i == 1) {
                operation(_Parcel.readTypedObject(parcel, AudioControlAidl.CREATOR));
                parcel2.writeNoException();
                return true;
            } else if (i == 2) {
                // The listener arrives as a raw binder. A null binder becomes a null listener.
                registerListener(AudioListenerAidl.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            } else if (i != 3) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                unregisterListener(AudioListenerAidl.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            }
        }

        private static class Proxy implements AudioManagerAidl {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.eltalor.os.AudioManagerAidl";
            }

            /**
             * The token is written first, then the arguments, in the order onTransact reads them.
             * readException rethrows an exception written by the service. Both parcels are
             * recycled even if transact throws.
             */
            public void operation(AudioControlAidl audioControlAidl) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.eltalor.os.AudioManagerAidl");
                    _Parcel.writeTypedObject(obtain, audioControlAidl, 0);
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void registerListener(AudioListenerAidl audioListenerAidl) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.eltalor.os.AudioManagerAidl");
                    obtain.writeStrongInterface(audioListenerAidl);
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void unregisterListener(AudioListenerAidl audioListenerAidl) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.eltalor.os.AudioManagerAidl");
                    obtain.writeStrongInterface(audioListenerAidl);
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation that sends nothing anywhere.
     */
    class Default implements AudioManagerAidl {
        public IBinder asBinder() {
            return null;
        }

        public void operation(AudioControlAidl audioControlAidl) throws RemoteException {
        }

        public void registerListener(AudioListenerAidl audioListenerAidl) throws RemoteException {
        }

        public void unregisterListener(AudioListenerAidl audioListenerAidl) throws RemoteException {
        }
    }
}
