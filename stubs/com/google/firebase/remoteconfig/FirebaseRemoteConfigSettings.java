/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here. */
package com.google.firebase.remoteconfig;

/**
 * Holds only the minimum fetch interval; the library's settings also carry a fetch timeout, and
 * its Builder can set one.
 */
public final class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = FirebaseRemoteConfig.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + duration + " is an invalid argument");
            }
            minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(this); }
    }
}
