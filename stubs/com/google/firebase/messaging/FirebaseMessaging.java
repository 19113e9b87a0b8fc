/* Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging; the served 24.1.0 needs the
 * app's Firebase project settings, which the recovered code does not hold): it registers nothing
 * and answers the token request with a placeholder token, so no network is used. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    /** The token the stand-in answers with. */
    public static final String PLACEHOLDER_TOKEN = "placeholder-fcm-token";

    private static FirebaseMessaging instance;

    /** How often the token was asked for. */
    public int tokenRequests;

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        tokenRequests++;
        return Tasks.forResult(PLACEHOLDER_TOKEN);
    }
}
