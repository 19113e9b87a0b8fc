// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): the MediaSource type.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
