/*
 * Interface through which app code reaches measurement: logging events, including an internal
 * variant, reading ids, screen details and user properties, setting default event parameters,
 * resetting data and producing event ids. It defines no behaviour of its own.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementBridge {
    int getMaxUserProperties(String name);

    String getGmpAppId();

    String getCurrentScreenName();

    String getAppInstanceIdValue();

    List getConditionalUserPropertiesList(String source, String prefix);

    Map getUserPropertiesMap(String source, String prefix, boolean includeInternal);

    void setDefaultEventParameters(Bundle bundle);

    void logEvent(String name, Bundle params, String source);

    void logEventInternal(String name, Bundle params, String source);

    void resetData(String name);

    String getCurrentScreenClass();

    long generateEventId();

    void setMinimumSessionDuration(String value);
}
