// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): SimpleCache. It keeps its
// folder, evictor and database provider; nothing is written to the folder.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {
    public final File cacheDir;
    public final CacheEvictor evictor;
    public final DatabaseProvider databaseProvider;

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
    }
}
