// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): DataSource and its
// Factory interface.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
