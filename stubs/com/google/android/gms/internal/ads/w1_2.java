/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.internal.ads;

/** A failure callback of the given kind. */
public class w1_2 {
    public final int kind;

    public w1_2(int kind) {
        this.kind = kind;
    }
}
