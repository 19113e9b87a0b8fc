// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): ProgressiveMediaSource.Factory.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * The Factory keeps both given factories and also passes them to its superclass.
 */
public final class ProgressiveMediaSource {
    private ProgressiveMediaSource() {
    }

    public static final class Factory extends source.PlayerFactory {
        public final DataSource.Factory dataSourceFactory;
        public final ExtractorsFactory extractorsFactory;

        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
            super(dataSourceFactory, extractorsFactory);
            this.dataSourceFactory = dataSourceFactory;
            this.extractorsFactory = extractorsFactory;
        }
    }
}
