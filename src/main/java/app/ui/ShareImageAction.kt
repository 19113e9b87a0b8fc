package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bible.BibleRepository
import app.dialog.SheetDialog
import app.dradatia.tasks.VerseImageActions
import collections.PrayerLookup
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.event.VerseImageType
import iv.dradatia.ui.dest.ShareImageFragment
import iv.dradatia.ui.dest.TodayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 0: what ShareImageFragment.saveImage runs once the legacy storage permission is granted
 * (below Android 10): the same save as from Android 10 on, with the preview dialog shown and the
 * poster rendered and saved on the IO dispatcher, cancelled with the fragment's view
 * (source the fragment, value the poster view, holder the emitter).
 * Kind 1: the today hub's share of tonight's prayer (source the TodayFragment, value today's
 * DailyPrayerAmen or null, holder the card binding): the prayer's verse as an image; with no
 * prayer today, the not-done message.
 */
class ShareImageAction(
    @JvmField val source: Any?,
    @JvmField val value: Any?,
    @JvmField val holder: Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (kind == 1) {
            val fragment = source as TodayFragment
            val amen = value as DailyPrayerAmen?
            val prayer = amen?.let { PrayerLookup.saved(it, BibleRepository.getVerseMap()) }
            VerseImageActions.showVerseImage(fragment, prayer?.bibleVerse, prayer?.verseText, VerseImageType.TODAY_PRAYER, amen != null)
            return
        }
        val fragment = source as ShareImageFragment
        val sharePoster = value as View
        @Suppress("UNCHECKED_CAST")
        val emitter = holder as (Any?) -> Unit
        (fragment.previewState.value as SheetDialog).showIfNeeded()
        @Suppress("UNCHECKED_CAST")
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = ShareViewContinuation(sharePoster, emitter, fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
