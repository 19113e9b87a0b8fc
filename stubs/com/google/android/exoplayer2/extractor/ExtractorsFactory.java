// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): the ExtractorsFactory interface.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
