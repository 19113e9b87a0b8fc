package revenue;

import android.util.Log;

import app.ads.core.ActionKind;
import app.ads.core.AdFormatHandler;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import logging.AdLog;

/**
 * Paid-event listener set on each loaded ad: records the revenue the SDK reports with the unit and format.
 * kind names the format: 16 banner, 17 interstitial, 18 native, 19 rewarded; ad is the ad object it is set on.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final AdFormatHandler owner;
    public final int kind;
    public final Object ad;

    public PaidEventListener(AdFormatHandler owner, int kind, Object ad) {
        this.owner = owner;
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        ActionKind adUnit = owner.adUnit;
        String format;
        switch (kind) {
            case 16:
                format = "banner";
                break;
            case 17:
                format = "interstitial";
                break;
            case 18:
                format = "native";
                break;
            default:
                format = "rewarded";
                break;
        }
        Log.i(AdLog.TAG, adUnit + " onPaidEvent format:" + format + " valueMicros:" + value.getValueMicros()
                + " currency:" + value.getCurrencyCode() + " precision:" + value.getPrecisionType());
    }
}
