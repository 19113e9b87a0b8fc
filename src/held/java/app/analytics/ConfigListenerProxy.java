/*
 * Client-side binder stub for ConfigListener. onConfigChanged takes a parcel from obtainData,
 * hands it with the payload to y_2.b, and sends it one-way, so the caller never waits for a reply.
 * The descriptor and code come from whoever constructs it.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.y_2;

import ipc.RemoteProxyBase;

public final class ConfigListenerProxy extends RemoteProxyBase implements ConfigListener {
    public ConfigListenerProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void onConfigChanged(ConfigPayload configPayload) throws RemoteException {
        Parcel data = obtainData();
        y_2.b(data, configPayload);
        transactOneWay(data);
    }
}
