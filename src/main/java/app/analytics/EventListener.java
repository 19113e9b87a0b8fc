/*
 * Callback receiving an event's timestamp, Bundle parameters, origin and name.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {

    void onEvent(long timestamp, Bundle params, String origin, String name);

}
