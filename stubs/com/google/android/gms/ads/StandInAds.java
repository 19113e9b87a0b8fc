package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Helpers of the Google Mobile Ads stand-ins (play-services-ads is not served here): the main-looper handler
 * that delivers every callback, and the plain view that stands for an ad's creative.
 */
public final class StandInAds {
    private static Handler mainHandler;

    private StandInAds() {
    }

    /** Runs the callback on the main looper, as the SDK delivers its callbacks. */
    public static void post(Runnable callback) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(callback);
    }

    /** A plain grey box labelled with the format and unit id. */
    public static TextView plainView(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.DKGRAY);
        return view;
    }
}
