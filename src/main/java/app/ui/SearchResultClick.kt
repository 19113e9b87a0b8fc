package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.bible.Verse
import app.bible.ui.BibleViewModel
import app.util.NoDuration
import app.util.ViewTags
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import blueprint.extension.setSoftInputVisible
import kotlin.time.Duration

/**
 * The click on a search result row ([kind] 3): the reader's selected verse becomes [verse], and the
 * search screen ([fragment]) closes back to the reader with the keyboard hidden. Taps within the
 * click interval of the last one are ignored.
 */
fun ClickHandler(fragment: Fragment, kind: Int, verse: Verse): View.OnClickListener {
    require(kind == 3) { "ClickHandler(fragment, kind, verse) has no kind $kind" }
    return View.OnClickListener { view ->
        val now = nowMillis()
        if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, now)) {
            ViewTags.set(view, 2131362630, now)
            val reader = ViewModelProvider(fragment.requireActivity())[BibleViewModel::class.java]
            reader.selectVerse(verse)
            setSoftInputVisible(fragment.requireView(), false)
            fragment.findNavController().popBackStack()
        }
    }
}
