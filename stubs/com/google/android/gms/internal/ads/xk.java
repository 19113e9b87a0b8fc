/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class xk {
    /** A new timing record for the given kind of load. */
    public static Bt d(int kind, Context context) {
        return new Bt();
    }
}
