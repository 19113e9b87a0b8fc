/*
 * Binder callback that receives a list of events in a single call.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface EventsCallback extends IInterface {
    void onEvents(List events) throws RemoteException;
}
