package app.music

/**
 * The music players whose playback notification has a channel of its own, in the "Music" group the
 * start-up task (app/bible/models/StartupTask.kt) creates. The app has one: the background music
 * (app.ui.binding.MusicPlayer), whose service's notification goes on [MUSIC]'s channel.
 * [prepare] gives the channel's id and name; it stays the same across launches.
 */
enum class MusicPlayer(private val channelId: String) {
    MUSIC("Music");

    fun prepare(): String = channelId

    companion object {
        @JvmField
        val players: List<MusicPlayer> = entries
    }
}
