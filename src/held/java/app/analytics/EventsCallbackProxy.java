/*
 * Client-side binder stub for EventsCallback. onEvents writes the whole list into a fresh parcel
 * with writeTypedList and sends it one-way, so the caller does not wait for a reply.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.RemoteProxyBase;

import java.util.List;

public final class EventsCallbackProxy extends RemoteProxyBase implements EventsCallback {
    public EventsCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void onEvents(List list) throws RemoteException {
        Parcel data = obtainData();
        data.writeTypedList(list);
        transactOneWay(data);
    }
}
