// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): MediaItem, with the
// members the app calls.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
