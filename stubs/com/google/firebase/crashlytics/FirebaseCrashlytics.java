/* Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not served here: records what it is given. */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public String userId;
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void setUserId(String id) { userId = id; }
    /**
     * Logs and exceptions stay in these lists and nothing is uploaded, unlike Crashlytics.
     */
    public void log(String message) { logs.add(message); }
    public void recordException(Throwable throwable) { exceptions.add(throwable); }
}
