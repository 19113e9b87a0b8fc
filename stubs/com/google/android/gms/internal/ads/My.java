/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.internal.ads;

/** A task of the given kind on an owner and a target; the stand-in has no work to do. */
public class My implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object target;

    public My(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
