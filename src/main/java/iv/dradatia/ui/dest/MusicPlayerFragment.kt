package iv.dradatia.ui.dest

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.MusicPlayerCallback
import app.ui.MusicStyleTask
import kotlinx.coroutines.Job
import base.ActionSheet
import blueprint.extension.WindowState
import blueprint.extension.configure as configureWindow
import iv.dradatia.R
import iv.dradatia.model.MusicContentStyle
import viewmodels.MusicViewModel

/**
 * The music player screen (fragment_music_player): a looping pager of the music styles over the
 * play card, whose progress fills while it is held. MusicPlayerCallback kind 0 binds it; when the
 * progress is full (or on a second tap within [updateInterval]) the session ends and the screen
 * moves on to the world amen.
 */
class MusicPlayerFragment : ActionSheet(R.layout.fragment_music_player) {

    /** The music styles of the styled array, in order (MusicStyleTask kind 0). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val progress: Lazy<List<MusicContentStyle>> = lazy(MusicStyleTask(this, 0) as () -> List<MusicContentStyle>)

    /** The styles the pager pages through; the same list as [progress]. */
    @JvmField
    val styles: Lazy<List<MusicContentStyle>> = progress

    /** How many styles there are (MusicStyleTask kind 1). */
    @Suppress("UNCHECKED_CAST")
    private val styleCountValue: Lazy<Int> = lazy(MusicStyleTask(this, 1) as () -> Int)

    @JvmField
    val viewModel: Lazy<MusicViewModel> = viewModels<MusicViewModel>()

    /** The fade-in of the shown card (MusicPlaybackCoroutine); a new one cancels the old. */
    @JvmField
    var playbackJob: Job? = null

    /** When the last tap that did not end the session was taken (MusicStyleTask kind 2). */
    @JvmField
    var playbackStartMillis: Long = 0L

    /** A second tap within this many milliseconds ends the session. */
    @JvmField
    val updateInterval: Long = UPDATE_INTERVAL

    fun styleCount(): Int = styleCountValue.value

    /** Pushes the window state [block] makes while this screen's view lives (see the extension). */
    fun configure(block: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        configureWindow(block as (WindowState) -> Any?)
    }

    /**
     * Ends the music session: the screen moves on to the world amen, while it is the one shown (the held progress asks
     * on every later frame; back from the world amen, a new session can end again).
     */
    fun startPlayback() {
        if (!isAdded || findNavController().currentDestination?.id != R.id.musicPlayerFragment) return
        findNavController().navigate(R.id.dest_world_amen)
    }

    /** MusicPlayerCallback kind 0 binds the card (a one-argument function of the binding). */
    @Suppress("UNCHECKED_CAST")
    override fun viewBinder(): Function1<*, *> = MusicPlayerCallback(this, 0) as Function1<Any?, Any?>

    companion object {
        const val ZERO_INDEX = 0
        const val STATIC_FLAGS = 0

        /** Milliseconds the shown card waits before it fades in. */
        const val DELAY = 500L

        /** Milliseconds the play card must be held for its progress to fill. */
        const val PROGRESS_INTERVAL = 4000L

        private const val UPDATE_INTERVAL = 2000L
    }
}
