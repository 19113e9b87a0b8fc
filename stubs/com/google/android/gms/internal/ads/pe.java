/* Stand-in for play-services-ads (not served here): an internal callback holder of the SDK, with only the members blueprint.extension.AdCallbackAdapter calls (its two-callback constructor). */
package com.google.android.gms.internal.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class pe {
    /** Told of each result. */
    public final Function1 consumer;
    /** The suspend step run with each result. */
    public final Function2 block;

    public pe(Function1 consumer, Function2 block) {
        this.consumer = consumer;
        this.block = block;
    }
}
