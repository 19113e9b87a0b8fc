/*
 * Function0 that returns the real ad unit id (index 0) or the test id (any other index) for one
 * unit, by calling the matching closure of the configuration fetched at each invocation.
 */
package app.ads.core;

import kotlin.jvm.functions.Function0;

public final class AdStringProvider implements Function0 {
    public AdStringProvider(ActionKind adUnit, int adFormatIndex) {
        this.adFormatIndex = adFormatIndex;
        this.adUnit = adUnit;
    }

    public final int adFormatIndex;

    @Override
    public final String invoke() {
        ActionKind adUnit = this.adUnit;
        switch (adFormatIndex) {
            case 0:
                return (String) AdController.getAdConfiguration().admobUnitRealIdClosure.invoke(adUnit);
            default:// case 1:
                return (String) AdController.getAdConfiguration().admobUnitTestIdClosure.invoke(adUnit);
        }

    }

    public final ActionKind adUnit;
}
