/* Stand-in for Facebook app events (com.facebook.android:facebook-core), not on the build's classpath: records
 * the user id it is given. */
package com.facebook.appevents;

public final class AppEventsLogger {
    private static volatile String userID;

    private AppEventsLogger() {}

    public static void setUserID(String userID) { AppEventsLogger.userID = userID; }
    public static String getUserID() { return userID; }
}
