// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): NoOpCacheEvictor (evicts nothing).
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
}
