/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class Ue {
    /** Runs its tasks on the main (UI) thread. */
    public static final Executor f = command -> new Handler(Looper.getMainLooper()).post(command);
}
