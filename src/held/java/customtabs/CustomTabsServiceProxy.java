/*
 * Client-side Binder proxy for the custom tabs service. Each method packs its arguments into a
 * pooled Parcel headed by the service descriptor and sends a blocking transaction with a fixed
 * code through mRemote. It then rethrows any exception the remote side reported, reads a single
 * int reply, and recycles both parcels. The class never assigns mRemote, so it must be set before
 * the first call. A null mRemote fails with a NullPointerException at transact.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

import browser.CallbackBinder;
import parceling.ParcelUtils;

public final class CustomTabsServiceProxy
  implements CustomTabsService
{

    /**
     * Public and left unset by the class, so the owner must assign it before any method is called.
     */
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    /**
     * Transaction code 4. The list is written as its size followed by each element as a typed
     * object, so the receiver reads the count first. Every element must be Parcelable or the cast
     * throws. A null list throws at size() before anything is sent, and the finally block still
     * recycles both parcels.
     */
    public final boolean mayLaunchUrl(CallbackBinder callback, Uri uri, Bundle bundle, ArrayList parcelables) throws RemoteException {
        Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // The token must be written first, because the receiving stub checks it against its
            // own descriptor before reading any arguments.
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            ParcelUtils.writeTypedObject(data, (Parcelable)uri);
            ParcelUtils.writeTypedObject(data, (Parcelable)bundle);
            final int size = parcelables.size();
            data.writeInt(size);
            for (int i = 0; i < size; ++i) {
                ParcelUtils.writeTypedObject(data, (Parcelable)parcelables.get(i));
            }
            // Flag 0 makes the call synchronous, so the reply parcel is filled when transact
            // returns.
            this.mRemote.transact(4, data, reply, 0);
            // The reply starts with an exception header, so this read must come before readInt.
            // Skipping it would misread the header as the result.
            reply.readException();
            int value = reply.readInt();
            boolean result;
            // Any nonzero int counts as true, so 1 gives true and 0 gives false.
            if (value != 0) {
                result = true;
            }
            else {
                result = false;
            }
            return result;
        }
        finally {
            // Recycling inside finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Shorter overload on code 7 that sends only the callback and the Uri.
     */
    public final boolean mayLaunchUrl(CallbackBinder callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            ParcelUtils.writeTypedObject(data, (Parcelable)uri);
            this.mRemote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 3, with the callback as its only argument.
     */
    public final boolean newSession(final CallbackBinder callback) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            this.mRemote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 9. The int is written before the Uri and Bundle, and the receiver must read them in
     * this order.
     */
    public final boolean notifyNavigationEvent(final CallbackBinder callback, final int n, final Uri uri, final Bundle bundle) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeInt(n);
            ParcelUtils.writeTypedObject(data, (Parcelable)uri);
            ParcelUtils.writeTypedObject(data, (Parcelable)bundle);
            this.mRemote.transact(9, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 11, which sends the callback, the Uri and the Bundle.
     */
    public final boolean notifyUriWithBundle(final CallbackBinder callback, final Uri uri, final Bundle bundle) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            ParcelUtils.writeTypedObject(data, (Parcelable)uri);
            ParcelUtils.writeTypedObject(data, (Parcelable)bundle);
            this.mRemote.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 8. Unlike the other methods, it returns the reply int unchanged instead of a boolean.
     */
    public final int sendCommand(final CallbackBinder callback, final String s, final Bundle bundle) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(s);
            ParcelUtils.writeTypedObject(data, (Parcelable)bundle);
            this.mRemote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 2. It sends no callback, and its only payload after the token is the long 0.
     */
    public final boolean warmUp() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeLong(0L);
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
