// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): the DatabaseProvider interface.
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
