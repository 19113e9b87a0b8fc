/*
 * Receives the Mobile Ads SDK's initialization-complete signal, logs the status at info level
 * under a tag built from AdNetwork.AdMob, and then hands control to the stored AdInitHandler.
 */
package app.ads;

import app.ads.core.AdNetwork;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import startup.AdInitHandler;
import android.util.Log;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final AdInitHandler initCallback;

    public AdInitListener(AdInitHandler initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        AdNetwork network = AdNetwork.AdMob;
        String message = "Initialized:" + it;
        Log.i("AD(" + network + ")", message);
        // Runs after logging, whatever adapter states the status holds.
        this.initCallback.onInitialized();
    }
}
