/*
 * Client side of a Binder interface. sendBundle writes the interface token, a marker and the
 * Bundle into a Parcel, calls transaction code 1 on the remote binder, rethrows any exception sent
 * back and returns the int in the reply.
 */
package app.receiver2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
    /**
     * Set by ReceiverServiceStub.asInterface right after construction; until then calls on this
     * proxy throw NullPointerException.
     */
    public IBinder remote;

    public ReceiverServiceProxy() {
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final int sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // By the usual AIDL convention, 1 tells the other side that a non-null Bundle follows.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
