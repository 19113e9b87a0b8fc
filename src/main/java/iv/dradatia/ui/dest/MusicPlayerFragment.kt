package iv.dradatia.ui.dest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ads.core.ActionKind
import app.ads.core.AdController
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

    /** Whether this view's session has ended (the held progress asks on every later frame). */
    private var finished = false

    fun styleCount(): Int = styleCountValue.value

    /** Pushes the window state [block] makes while this screen's view lives (see the extension). */
    fun configure(block: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        configureWindow(block as (WindowState) -> Any?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back from the world amen, the new view's session can end again.
        finished = false
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Ends the music session once a view: the full-screen ad that the binder loaded (MusicPlayerCallback kind 0), then,
     * when it has gone, the world amen (MusicPlayerCallback kind 2).
     */
    fun startPlayback() {
        if (finished || !isAdded) return
        finished = true
        AdController.showAdWithDefaults(this, ActionKind.AN_FULL_MUSIC, null, null, null, MusicPlayerCallback(this, 2), 60)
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
