/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.internal.ads;

import promise.PromiseBase;

/** A pending JavaScript engine: a promise whose value is the engine. */
public class Xa_2 extends PromiseBase {
    public final Va_2 config;
    private final Wa engine = new Wa();

    public Xa_2(Va_2 config) {
        this.config = config;
    }

    /** The engine this promise stands for. */
    public Wa o() {
        return engine;
    }
}
