// Stand-in for ExoPlayer 2.15 (com.google.android.exoplayer2:exoplayer, not served here): constants of class C.
package com.google.android.exoplayer2;

public final class C {
    public static final int CONTENT_TYPE_MUSIC = 2;
    public static final int USAGE_MEDIA = 1;
    public static final int WAKE_MODE_NONE = 0;
    public static final int WAKE_MODE_NETWORK = 2;

    private C() {
    }
}
