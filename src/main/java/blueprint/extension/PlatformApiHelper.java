/*
 * Static one-line wrappers over platform calls: notification channel creation, lookup and badge
 * setting, receiver registration, the sRGB colour space and decode options, one-shot vibration and
 * in-memory dex class loading. Two methods have empty bodies and do nothing.
 */
package blueprint.extension;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class PlatformApiHelper {
    public static void noOpInitialize() {
    }

    public static NotificationChannel createOfflineChannel(int i) {
        // The channel id and name are fixed; the caller picks only the importance.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call returns the latest matching sticky
        // broadcast, or null if there is none.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static VibrationEffect createOneShotVibration(int i, long j) {
        // Parameters are swapped for the platform call: i is the amplitude and j the duration in
        // milliseconds.
        return VibrationEffect.createOneShot(j, i);
    }

    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer buffer, ClassLoader loader) {
        return new InMemoryDexClassLoader(buffer, loader);
    }

    public static void noOpPrepare() {
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Uses the same flags value 4 as registerStickyReceiver.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
