/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.internal.ads;

/** The callback of an engine load: its owner, the pending engine and the load's timing record. */
public class Ua_2 {
    public final Object owner;
    public final Xa_2 engine;
    public final Bt timing;

    public Ua_2(Object owner, Xa_2 engine, Bt timing) {
        this.owner = owner;
        this.engine = engine;
        this.timing = timing;
    }
}
