package app.ads.core;

/**
 * The ad format of a unit; AdController's preload switch reads the ordinals in this order.
 */
public enum AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
