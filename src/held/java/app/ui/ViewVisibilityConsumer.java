package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.pe;

import app.ads.core.AdCompletedEvent;
import functions.Consumer;
import lang.ApiKeyInfo;
import lang.Unit;
import jvm.Intrinsics;
import j$.time.temporal.WeekFields;
import iv.dradatia.ui.dest.MusicPlayerFragment;

/**
 * Passes an ad event's view to the holder; the id only chooses which view is taken.
 */
public final class ViewVisibilityConsumer implements Consumer {
    public final int id;
    public final pe holder;

    public ViewVisibilityConsumer(pe peVar, int i) {
        this.id = i;
        this.holder = peVar;
    }

    @Override // functions.Consumer
    public final Object accept(Object obj) {
        int i = this.id;
        pe peVar = this.holder;
        Unit unit = Unit.INSTANCE;
        AdCompletedEvent adCompletedEvent = (AdCompletedEvent) obj;
        // Ids 3 and 6 use the banner ad, every other id uses the native view.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.i(adCompletedEvent.nativeView);
                return unit;
            case 1:
                WeekFields weekFields = TreeListScreen.WEEK_FIELDS;
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.i(adCompletedEvent.nativeView);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.i(adCompletedEvent.nativeView);
                return unit;
            case 3:
                int i2 = MusicPlayerFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                ApiKeyInfo apiKeyInfo = adCompletedEvent.bannerAd;
                // The banner view is passed only when the pair exists and its first element is
                // true; otherwise the holder gets null, so first must be a Boolean and second a
                // View.
                peVar.i((apiKeyInfo == null || !((Boolean) apiKeyInfo.first).booleanValue()) ? null : (View) apiKeyInfo.second);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.i(adCompletedEvent.nativeView);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.i(adCompletedEvent.nativeView);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                ApiKeyInfo apiKeyInfo2 = adCompletedEvent.bannerAd;
                peVar.i((apiKeyInfo2 == null || !((Boolean) apiKeyInfo2.first).booleanValue()) ? null : (View) apiKeyInfo2.second);
                return unit;
            default:
                // Unknown ids fall back to the native view, like cases 0, 1, 2, 4 and 5.
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.i(adCompletedEvent.nativeView);
                return unit;
        }
    }
}
