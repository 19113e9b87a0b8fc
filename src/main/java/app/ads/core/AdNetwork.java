package app.ads.core;

/**
 * The ad network that serves the units; AdMob is the only one.
 */
public enum AdNetwork {
    AdMob
}
