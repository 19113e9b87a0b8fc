// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a playlist source and its uid (MediaSourceList.MediaSourceHolder).
package player;

import source.SourceBase;

public final class PendingSource {
    public final SourceBase source;
    public final boolean lazyPreparation;
    public final Object uid = new Object();

    public PendingSource(SourceBase source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }
}
