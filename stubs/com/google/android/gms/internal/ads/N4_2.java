/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.internal.ads;

/** A success callback of the given kind on an owner. */
public class N4_2 {
    public final int kind;
    public final Object owner;

    public N4_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
