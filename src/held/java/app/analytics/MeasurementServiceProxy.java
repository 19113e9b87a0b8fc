/*
 * Client-side binder stub that turns each MeasurementService call into a binder transaction. Every
 * method takes a parcel from obtainData, appends its arguments in a fixed order, and sends it with
 * a code that differs for each of the 22 methods, so the receiving side must dispatch on the same
 * code and read in the same order. Methods with no result go through transact; methods with a
 * result go through transactForReply, read the result from the reply parcel, then recycle it.
 * Parcelable arguments are passed to y_2.b and callbacks to y_2.c.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.y_2;

import ipc.RemoteProxyBase;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteProxyBase implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // Only the binder varies between instances; the descriptor and the other base argument are
        // fixed here, unlike the listener proxies, which take them from their creator.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    @Override
    public final void setConsent(AppMetadata appMetadata, ConsentConfig consentConfig) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        // Arguments go in signature order, metadata then consent; swapping the two calls would
        // change what the receiver reads into each.
        y_2.b(data, consentConfig);
        transact(30, data);
    }

    @Override
    public final byte[] computeEventBytes(RawEvent rawEvent, String eventName) throws RemoteException {
        Parcel data = obtainData();
        y_2.b(data, rawEvent);
        data.writeString(eventName);
        // The result is read fully before recycle, because a recycled parcel goes back to the pool
        // and must not be read afterwards.
        Parcel reply = transactForReply(9, data);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void clearAppData(AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        transact(6, data);
    }

    @Override
    public final void startApp(AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        transact(20, data);
    }

    @Override
    public final List getConditionalUserProperties(String packageName, String prefix, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(packageName);
        data.writeString(prefix);
        y_2.b(data, appMetadata);
        Parcel reply = transactForReply(16, data);
        // The reply is rebuilt as a list of UserProperty through its CREATOR; the element type
        // must match what the service wrote.
        ArrayList list = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void endSession(AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        transact(26, data);
    }

    @Override
    public final void logTimedEvent(long startTime, String packageName, String name, String value) {
        Parcel data = obtainData();
        // Primitive and string arguments go straight into the parcel: the long first, then the
        // three strings in signature order.
        data.writeLong(startTime);
        data.writeString(packageName);
        data.writeString(name);
        data.writeString(value);
        transact(10, data);
    }

    @Override
    public final void logEvent(RawEvent rawEvent, AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, rawEvent);
        y_2.b(data, appMetadata);
        transact(1, data);
    }

    @Override
    public final void setUserProperty(UserProperty userProperty, AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, userProperty);
        y_2.b(data, appMetadata);
        transact(12, data);
    }

    @Override
    public final List queryConditionalProperties(String packageName, String eventName, String key) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(eventName);
        data.writeString(key);
        Parcel reply = transactForReply(17, data);
        ArrayList list = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void beginSession(AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        transact(25, data);
    }

    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        Parcel reply = transactForReply(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void fetchWithCallback(AppMetadata appMetadata, Bundle bundle, EventsCallback eventsCallback) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        y_2.b(data, bundle);
        // Unlike the data arguments, the callback is passed to y_2.c; nothing is read back from
        // this transaction.
        y_2.c(data, eventsCallback);
        transact(31, data);
    }

    @Override
    public final void initialize(AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        transact(18, data);
    }

    @Override
    public final void disableCollection(AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        transact(27, data);
    }

    @Override
    public final List getUserProperties(String packageName, String prefix, boolean flag, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(packageName);
        data.writeString(prefix);
        ClassLoader classLoader = y_2.a;
        // The boolean travels as an int, 1 for true and 0 for false, so the receiver must read an
        // int at this point.
        data.writeInt(flag ? 1 : 0);
        y_2.b(data, appMetadata);
        Parcel reply = transactForReply(14, data);
        // Unlike getConditionalUserProperties, this reply is decoded as ConditionalProperty
        // elements.
        ArrayList list = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void registerListener(AppMetadata appMetadata, ConfigRequest configRequest, ConfigListener configListener) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        y_2.b(data, configRequest);
        // The listener goes through y_2.c after the two data arguments, and no reply is read.
        y_2.c(data, configListener);
        transact(29, data);
    }

    @Override
    public final void insertProperty(ConditionalProperty conditionalProperty, AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, conditionalProperty);
        y_2.b(data, appMetadata);
        transact(2, data);
    }

    @Override
    public final List getUserPropertiesForApp(String packageName, String name, String prefix, boolean flag) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(name);
        data.writeString(prefix);
        ClassLoader classLoader = y_2.a;
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(15, data);
        ArrayList list = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void uploadBatches(AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        transact(4, data);
    }

    @Override
    public final void setDefaultParams(Bundle bundle, AppMetadata appMetadata) {
        Parcel data = obtainData();
        y_2.b(data, bundle);
        y_2.b(data, appMetadata);
        transact(19, data);
    }

    @Override
    public final AppInfo getAppInfo(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        y_2.b(data, appMetadata);
        Parcel reply = transactForReply(21, data);
        // The AppInfo is decoded through y_2.a with AppInfo.CREATOR before the reply is recycled.
        AppInfo appInfo = (AppInfo) y_2.a(reply, AppInfo.CREATOR);
        reply.recycle();
        return appInfo;
    }
}
