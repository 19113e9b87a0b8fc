/*
 * Gathers Android platform calls that need API level 26 or later, or fixed channel ids, into
 * static one-line wrappers, so callers keep their version checks outside. None of these methods
 * checks the API level itself; ReminderScheduler, for one, calls getForegroundServicePendingIntent
 * only at SDK 26 or later.
 */
package app.dradatia.tasks;


import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AndroidCompat {
    /**
     * NotificationManager returns null when no channel with this id exists, so a caller can call
     * createFallbackChannel only when the channel is missing.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager nm) {
        return nm.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Uses the same id that getFallbackChannel looks up, with default importance, while the
        // availability channel below uses high importance.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager nm) {
        return nm.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * FLAG_UPDATE_CURRENT makes a later call with the same request code and a matching intent
     * reuse this PendingIntent but replace its extras. FLAG_IMMUTABLE stops whoever holds it from
     * filling in the intent.
     */
    public static PendingIntent getForegroundServicePendingIntent(Application application, int requestCode, Intent intent) {
        return PendingIntent.getForegroundService(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void noop() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    /**
     * Only senders holding this broadcast permission reach the receiver, and the null handler
     * makes onReceive run on the main thread.
     */
    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter,"com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    /**
     * Removes the rectangle from the canvas's current clip, so later drawing skips that area until
     * the clip state is restored.
     */
    public static void clipOutRect(Canvas c, RectF rectF) {
        c.clipOutRect(rectF);
    }

    /**
     * Releases focus taken with this same AudioFocusRequest; copyAudioFocusBuilder can start a new
     * builder from a request already made.
     */
    public static void abandonAudioFocus(AudioManager am, AudioFocusRequest afr) {
        am.abandonAudioFocusRequest(afr);
    }
}
