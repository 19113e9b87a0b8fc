package app.ads;

/**
 * The AdMob format factory that AdController picks for its ad network; the AdMob handlers are
 * BannerAdController, InterstitialAdController, RewardedAdController and NativeAdController.
 */
public final class AdFormatFactory {
    public static final AdFormatFactory INSTANCE = new AdFormatFactory();

    private AdFormatFactory() {
    }
}
