/* Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging; see
 * FirebaseMessaging): a plain Service with only the members the app's service (blueprint/firebase/BlueprintMessaging.kt)
 * overrides. Nothing delivers messages or tokens to it. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void handleIntent(Intent intent) {}

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
