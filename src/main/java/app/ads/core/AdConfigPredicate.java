/*
 * Function1 that evaluates one of five ad-unit rules against an AdConfiguration, picked by
 * predicateIndex. Index 0 is the premium gate: it is true when the unit is independent of premium
 * or the user is not premium. Indexes 1 to 4 first ask the configuration's index-0 instance
 * (skipPreloadPredicate). Only when that passes do they consult canPreload, canUse,
 * maxRequestCount or maxSuccessCount; a failing gate yields false or 0. Any index outside 0 to 3
 * behaves as 4.
 */
package app.ads.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdConfigPredicate implements Function1 {
    public final AdConfiguration _config;

    @Override
    public final Object invoke(Object value) {
        ActionKind adUnit = (ActionKind) value;
        switch (predicateIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnit, "it");
                return (Boolean) _config.independentPremium.invoke(adUnit) ||
                        !(Boolean) _config.isPremium.invoke();
            case 1:
                Intrinsics.checkNotNullParameter(adUnit, "it");
                return ((Boolean) _config.skipPreloadPredicate.invoke(adUnit)).booleanValue() &&
                        (Boolean) _config._canPreload.invoke(adUnit);
            case 2:
                Intrinsics.checkNotNullParameter(adUnit, "it");
                return ((Boolean) _config.skipPreloadPredicate.invoke(adUnit)).booleanValue() &&
                        (Boolean) _config._canUse.invoke(adUnit);
            case 3:
                Intrinsics.checkNotNullParameter(adUnit, "it");
                // A result of 0 makes AdFormatHandler.requestLoad refuse every load for a gated
                // unit, because neither limit can exceed its counter.
                return ((Boolean) _config.skipPreloadPredicate.invoke(adUnit)).booleanValue()
                        ? ((Number) _config._maxRequestCount.invoke(adUnit)).intValue() : 0;
            default:// case 4:
                Intrinsics.checkNotNullParameter(adUnit, "it");
                return ((Boolean) _config.skipPreloadPredicate.invoke(adUnit)).booleanValue()
                        ? ((Number) _config._maxSuccessCount.invoke(adUnit)).intValue() : 0;
        }
    }


    public final int predicateIndex;


    public AdConfigPredicate(AdConfiguration config, int predicateIndex) {
        this.predicateIndex = predicateIndex;
        this._config = config;
    }

}
