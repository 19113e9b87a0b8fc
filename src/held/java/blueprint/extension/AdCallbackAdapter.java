package blueprint.extension;

import com.google.android.gms.internal.ads.pe;

/**
 * Passes both callbacks straight to the superclass.
 */
public final class AdCallbackAdapter extends pe {
    public AdCallbackAdapter(Y9.b_2 consumer, Y9.c_2 suspendFunction2) {
        super(consumer, suspendFunction2);
    }
}
