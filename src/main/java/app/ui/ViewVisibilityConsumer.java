/*
 * Defines a one-argument function that takes an AdCompletedEvent, stores a view from it in the
 * DataHolder and returns Unit. Ids 3 and 6 store the banner view from adviewBanner only when that
 * pair's first value is true, and null otherwise. Every other id stores the event's nativeView.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import blueprint.extension.DataHolder;

import app.ads.core.AdCompletedEvent;
import kotlin.Pair;

public final class ViewVisibilityConsumer implements Function1<Object, Object> {
    public final int id;
    public final DataHolder holder;

    public ViewVisibilityConsumer(DataHolder peVar, int i) {
        this.id = i;
        this.holder = peVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        DataHolder peVar = this.holder;
        Unit unit = Unit.INSTANCE;
        // The cast comes before the switch, so an argument that is not an AdCompletedEvent throws
        // ClassCastException whatever the id.
        AdCompletedEvent adCompletedEvent = (AdCompletedEvent) obj;
        switch (i) {
            case 0:
                // Throws if the event is null, before the holder changes.
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.setValue(adCompletedEvent.nativeView);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.setValue(adCompletedEvent.nativeView);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.setValue(adCompletedEvent.nativeView);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                Pair apiKeyInfo = adCompletedEvent.adviewBanner;
                // Example: a pair (true, v) stores v, while (false, v) or a null pair stores null
                // and clears any view stored earlier.
                peVar.setValue((apiKeyInfo == null || !((Boolean) apiKeyInfo.getFirst()).booleanValue()) ? null : (View) apiKeyInfo.getSecond());
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.setValue(adCompletedEvent.nativeView);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.setValue(adCompletedEvent.nativeView);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                Pair apiKeyInfo2 = adCompletedEvent.adviewBanner;
                // Same banner rule as id 3: the view is stored only when the pair's first value is
                // true.
                peVar.setValue((apiKeyInfo2 == null || !((Boolean) apiKeyInfo2.getFirst()).booleanValue()) ? null : (View) apiKeyInfo2.getSecond());
                return unit;
            // Ids outside 0 to 6, negatives included, take this nativeView branch.
            default:
                Intrinsics.checkNotNullParameter(adCompletedEvent, "it");
                peVar.setValue(adCompletedEvent.nativeView);
                return unit;
        }
    }
}
