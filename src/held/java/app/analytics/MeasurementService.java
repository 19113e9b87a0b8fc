/*
 * Binder contract for the measurement service, with one method per remote operation;
 * MeasurementServiceProxy implements it by marshalling each call into a parcel. Eighteen of the 22
 * operations take an AppMetadata. Every method that returns a value declares RemoteException, and
 * none of the void methods do. Two operations take binder callbacks instead of returning data.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    void setConsent(AppMetadata appMetadata, ConsentConfig consentConfig);

    byte[] computeEventBytes(RawEvent rawEvent, String eventName) throws RemoteException;

    void clearAppData(AppMetadata appMetadata);

    void startApp(AppMetadata appMetadata);

    List getConditionalUserProperties(String packageName, String prefix, AppMetadata appMetadata) throws RemoteException;

    void endSession(AppMetadata appMetadata);

    void logTimedEvent(long startTime, String packageName, String name, String value);

    void logEvent(RawEvent rawEvent, AppMetadata appMetadata);

    void setUserProperty(UserProperty userProperty, AppMetadata appMetadata);

    List queryConditionalProperties(String packageName, String eventName, String key) throws RemoteException;

    void beginSession(AppMetadata appMetadata);

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    /**
     * The EventsCallback travels with the request; nothing is returned from this call itself.
     */
    void fetchWithCallback(AppMetadata appMetadata, Bundle bundle, EventsCallback eventsCallback);

    void initialize(AppMetadata appMetadata);

    void disableCollection(AppMetadata appMetadata);

    List getUserProperties(String packageName, String prefix, boolean flag, AppMetadata appMetadata) throws RemoteException;

    /**
     * The ConfigListener is sent along with the request, whose result type is void.
     */
    void registerListener(AppMetadata appMetadata, ConfigRequest configRequest, ConfigListener configListener);

    void insertProperty(ConditionalProperty conditionalProperty, AppMetadata appMetadata);

    List getUserPropertiesForApp(String packageName, String name, String prefix, boolean flag) throws RemoteException;

    void uploadBatches(AppMetadata appMetadata);

    void setDefaultParams(Bundle bundle, AppMetadata appMetadata);

    AppInfo getAppInfo(AppMetadata appMetadata) throws RemoteException;
}
