// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): the CacheEvictor interface.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
