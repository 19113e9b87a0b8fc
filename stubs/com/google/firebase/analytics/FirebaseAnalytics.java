/* Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served here: records what it is given. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public String userId;
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String id) { userId = id; }

    public void setUserProperty(String name, String value) { userProperties.put(name, value); }

    /**
     * Events stay in memory in call order and are never sent, unlike the SDK, which uploads them.
     */
    public void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
    }
}
