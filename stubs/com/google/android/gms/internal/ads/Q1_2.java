/* Stand-in for Google datatransport's CCT backend response (not served here), with only what
 * app.ads2.AdCallback's request kind builds: the status code, the redirect location and the wait before
 * the next request. */
package com.google.android.gms.internal.ads;

import java.net.URL;

public final class Q1_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public Q1_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
