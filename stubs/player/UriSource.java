// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: a media item's uri, mime type and tag (MediaItem.PlaybackProperties).
package player;

import android.net.Uri;

public final class UriSource {
    public final Uri uri;
    public final String mimeType;
    public final Object tag;

    public UriSource(Uri uri, String mimeType, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.tag = tag;
    }
}
