package app.ads.core;

/**
 * One class serves five configuration lookups, selected by predicateIndex.
 */
public final class AdConfigPredicate implements Y9.b_2 {
    public final AdConfiguration _config;

    @Override
    public final Object a(Object value) {
        AdTypes adUnit = (AdTypes) value;
        switch (predicateIndex) {
            case 0:
                Z9.j_2.f(adUnit, "it");
                // Index 0 allows a unit when it is premium-independent or the user is not premium.
                return (Boolean) _config.independentPremium.a(adUnit) ||
                        !(Boolean) _config.isPremium.d();
            case 1:
                Z9.j_2.f(adUnit, "it");
                // Indices 1 and 2 require index 0 as well as canPreload or canUse respectively.
                return ((Boolean) _config.skipPreloadPredicate.a(adUnit)).booleanValue() &&
                        (Boolean) _config._canPreload.a(adUnit);
            case 2:
                Z9.j_2.f(adUnit, "it");
                return ((Boolean) _config.skipPreloadPredicate.a(adUnit)).booleanValue() &&
                        (Boolean) _config._canUse.a(adUnit);
            case 3:
                Z9.j_2.f(adUnit, "it");
                // Indices 3 and 4 give 0 for disallowed units, so requestLoad never loads them.
                return ((Boolean) _config.skipPreloadPredicate.a(adUnit)).booleanValue()
                        ? ((Number) _config._maxRequestCount.a(adUnit)).intValue() : 0;
            default:// case 4:
                Z9.j_2.f(adUnit, "it");
                return ((Boolean) _config.skipPreloadPredicate.a(adUnit)).booleanValue()
                        ? ((Number) _config._maxSuccessCount.a(adUnit)).intValue() : 0;
        }
    }


    public final int predicateIndex;


    public AdConfigPredicate(AdConfiguration config, int predicateIndex) {
        this.predicateIndex = predicateIndex;
        this._config = config;
    }

}
