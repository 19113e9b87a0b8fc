package app.ads.core;

/**
 * Supplies the real unit id at index 0 and the test id at any other index.
 */
public final class AdStringProvider implements Y9.a_2 {
    public AdStringProvider(AdTypes adUnit, int adFormatIndex) {
        this.adFormatIndex = adFormatIndex;
        this.adUnit = adUnit;
    }

    public final int adFormatIndex;

    @Override
    public final String d() {
        AdTypes adUnit = this.adUnit;
        switch (adFormatIndex) {
            case 0:
                return (String) AdController.getAdConfiguration().admobUnitRealIdClosure.a(adUnit);
            default:// case 1:
                return (String) AdController.getAdConfiguration().admobUnitTestIdClosure.a(adUnit);
        }

    }

    public final AdTypes adUnit;
}
