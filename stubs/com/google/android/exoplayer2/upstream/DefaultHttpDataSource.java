// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): DefaultHttpDataSource.Factory.
package com.google.android.exoplayer2.upstream;

/**
 * The factory only records its user agent.
 */
public final class DefaultHttpDataSource {
    private DefaultHttpDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        public String userAgent;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }
}
