// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): DefaultExtractorsFactory.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
