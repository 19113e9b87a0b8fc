/*
 * Holds an event name, its parameter map, the measurement settings and a p1_2 payload in final
 * fields set once by the constructor; the map is stored as passed, and only name and payload have
 * getters.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.p1_2;
import java.util.Map;

public final class MeasurementRequest {

    public final String name;

    public final Map params;

    public final MeasurementSettings settings;

    public final p1_2 measurementData;

    public MeasurementRequest(String name, Map params,
        MeasurementSettings settings, p1_2 measurementData)
    {
        this.name = name;
        this.params = params;
        this.settings = settings;
        this.measurementData = measurementData;
    }

    public final String getName() {
        return name;
    }

    public final p1_2 getMeasurementData() {
        return measurementData;
    }

}
