/* Stand-in for Amplitude's Identify (com.amplitude:analytics-android), not served here: records the user
 * properties it is told to unset. */
package com.amplitude.android.events;

import java.util.ArrayList;
import java.util.List;

public class Identify {
    public final List<String> unsetProperties = new ArrayList<>();

    public Identify unset(String property) {
        unsetProperties.add(property);
        return this;
    }
}
