// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): ExoDatabaseProvider (its
// database file is "exoplayer_internal.db"); the stand-in opens no database.
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class ExoDatabaseProvider implements DatabaseProvider {
    public final Context context;

    public ExoDatabaseProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
