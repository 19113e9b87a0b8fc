/* Stand-in for Firebase core's FirebaseApp (com.google.firebase:firebase-common; the served 21.0.0 starts its
 * default app only from the app's Firebase project settings, which the recovered code does not hold, and the
 * Firebase SDKs the app calls are not served): named apps with their context and options. The default app is
 * made on first use (the SDK makes it from the manifest); it has a context only once initializeApp(Context) is
 * called. */
package com.google.firebase;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> INSTANCES = new LinkedHashMap<>();

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.applicationContext = context == null ? null : (context.getApplicationContext() == null ? context : context.getApplicationContext());
        this.name = name;
        this.options = options;
    }

    public static synchronized FirebaseApp getInstance() {
        FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
        if (app == null) {
            app = new FirebaseApp(null, DEFAULT_APP_NAME, new FirebaseOptions.Builder().build());
            INSTANCES.put(DEFAULT_APP_NAME, app);
        }
        return app;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        return initializeApp(context, getInstance().options, DEFAULT_APP_NAME);
    }

    /** As the SDK: a name may be taken once; the default app made on first use is replaced by initializeApp. */
    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        FirebaseApp existing = INSTANCES.get(name);
        if (existing != null && (existing.applicationContext != null || !DEFAULT_APP_NAME.equals(name))) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        FirebaseApp app = new FirebaseApp(context, name, options);
        INSTANCES.put(name, app);
        return app;
    }

    public Context getApplicationContext() { return applicationContext; }
    public String getName() { return name; }
    public FirebaseOptions getOptions() { return options; }
}
