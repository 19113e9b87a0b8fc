package playback

/**
 * The music player's state as the app shows it. The order counts: MusicPlayer.setPlayerState
 * stops playback for the first two and starts it for the last two.
 */
enum class PlaybackState {
    STOP,
    PAUSING,
    LOADING,
    PLAYING,
}
