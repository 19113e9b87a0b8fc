/* Stand-in for Firebase Messaging's RemoteMessage (com.google.firebase:firebase-messaging; see FirebaseMessaging): the
 * type of the message FirebaseMessagingService.onMessageReceived is given; the app reads nothing from it. */
package com.google.firebase.messaging;

public final class RemoteMessage {}
