/*
 * Callback contract through which a ConfigPayload is delivered over a binder.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConfigListener extends IInterface {
    void onConfigChanged(ConfigPayload configPayload) throws RemoteException;
}
