// Stand-in for ExoPlayer 2.15 internals (com.google.android.exoplayer2:exoplayer, not served here), under the name
// MusicPlayer reads: the DRM session manager of sources without DRM (DrmSessionManager.DRM_UNSUPPORTED).
package common;

public final class FlagsProvider {
    public static final FlagsProvider instance = new FlagsProvider();

    private FlagsProvider() {
    }
}
