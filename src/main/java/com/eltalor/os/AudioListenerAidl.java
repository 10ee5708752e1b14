/*
 * Binder interface carrying one call, onAudio, that delivers an AudioControlAidl object to a
 * listener that may live in another process. The receiving side extends Stub, whose onTransact
 * unpacks the call. A client wraps the received IBinder with Stub.asInterface, which returns the
 * local object in the same process, or else a Proxy that packs the call into a Parcel and
 * transacts. Both sides rely on the same descriptor, transaction code and presence-flag encoding
 * in _Parcel.
 */
package com.eltalor.os;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface AudioListenerAidl extends IInterface {
    static final String DESCRIPTOR = "com.eltalor.os.AudioListenerAidl";

    void onAudio(AudioControlAidl control) throws RemoteException;


    abstract class Stub extends Binder implements AudioListenerAidl {
        static final int TRANSACTION_onAudio = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object, so
            // same-process callers skip marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

         /**
         * Cast an IBinder object into an com.eltalor.os.AudioListenerAidl interface,
         * generating a proxy if needed.
         */

        public static AudioListenerAidl asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof AudioListenerAidl))) {
                return ((AudioListenerAidl) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Call codes check the interface token written by the proxy and throw
            // SecurityException on mismatch; system codes such as INTERFACE_TRANSACTION skip the
            // check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onAudio: {
                    AudioControlAidl _arg0;
                    _arg0 = _Parcel.readTypedObject(data, AudioControlAidl.CREATOR);
                    this.onAudio(_arg0);
                    // writeNoException marks success so that the proxy's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

         private static class Proxy implements AudioListenerAidl {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onAudio(AudioControlAidl control) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, control, 0);
                    // Flags 0 makes the call synchronous: it waits for the reply, and
                    // readException rethrows an exception recorded by the remote side.
                    mRemote.transact(com.eltalor.os.AudioListenerAidl.Stub.TRANSACTION_onAudio, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool whether or not the transaction throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder is null.
     */
    class Default implements AudioListenerAidl {
        @Override
        public void onAudio(AudioControlAidl control) throws android.os.RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
    class _Parcel {
        private static <T> T readTypedObject(Parcel p, Parcelable.Creator<T> c) {
            // A leading 0 means null and any other value means an object follows, matching the 1/0
            // marker written by writeTypedObject.
            if (p.readInt() != 0) {
                return c.createFromParcel(p);
            } else {
                return null;
            }
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel p, T t, int parcelableFlags) {
            if (t != null) {
                p.writeInt(1);
                t.writeToParcel(p, parcelableFlags);
            } else {
                p.writeInt(0);
            }
        }
    }

}
