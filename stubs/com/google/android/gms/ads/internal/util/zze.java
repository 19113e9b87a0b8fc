/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.ads.internal.util;

import android.util.Log;

/** The ads SDK's debug log. */
public final class zze {
    public static void zza(String message) {
        Log.d("Ads", message);
    }
}
