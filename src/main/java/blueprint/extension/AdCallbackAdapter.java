/*
 * Subclass that passes a one-argument and a two-argument function unchanged to the pe constructor
 * and adds nothing.
 */
package blueprint.extension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.ads.pe;

public final class AdCallbackAdapter extends pe {
    public AdCallbackAdapter(Function1 consumer, Function2 suspendFunction2) {
        super(consumer, suspendFunction2);
    }
}
