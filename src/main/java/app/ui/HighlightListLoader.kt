/*
 * Builds the highlight list into an Epoxy controller: one row per stored highlight, wired to
 * HighlightItemClickListener with mode 0 for row taps and mode 1 for menu taps, then a single
 * empty-state model only when there are no highlights.
 */
package app.ui

import app.bible.BibleRepository
import blueprint.extension.contextOf
import blueprint.extension.TimeUtils
import com.airbnb.epoxy.EpoxyController
import iv.dradatia.ui.dest.HighlightListFragment
import kotlin.coroutines.Continuation
import app.bible.models.HighlightEmptyModel
import models.HighlightListItemModel

class HighlightListLoader(
    private val fragment: HighlightListFragment,
    completion: Continuation<Unit>?
) : suspend (EpoxyController) -> Unit {

    override suspend fun invoke(controller: EpoxyController) {
        val i = BibleRepository.bibleDb.highlightVerseDao()
        // all highlights, newest first
        val data = i.getAll()
        for (highlightVerse in data) {
            val o = HighlightListItemModel()
            // The row id is the highlight's id, so Epoxy keeps rows distinct across rebuilds.
            o.id(highlightVerse.id)
            // The highlight color is resolved against the fragment's context.
            val i1 = highlightVerse.highlight.colorFor(contextOf(fragment))
            o.color(i1)
            val s = highlightVerse.reference
            o.title(s)
            // The pattern gives day, full month name, year and 24-hour time.
            val s1 = TimeUtils.format(highlightVerse.createdAt, "dd MMMM, yyyy, HH:mm")
            o.date(s1)
            val c = highlightVerse.toVerseReference().text
            o.content(c)
            val e0 = HighlightItemClickListener(fragment, highlightVerse, 0)
            o.onClick(e0)
            val a1 = HighlightItemClickListener(fragment, highlightVerse, 1)
            o.onMenuClick(a1)
            o.addTo(controller)
        }
        // The empty model's id is its class simple name with no extra parts, since the empty array
        // leaves the list empty.
        if (data.isEmpty()) {
            val n = HighlightEmptyModel()
            val os = arrayOfNulls<Any>(0)
            val s = HighlightEmptyModel::class.simpleName!!
            val s1 = s.toString()
            val listi = ArrayList<String>(os.size)
            for (o in os) {
                listi.add(o.toString())
            }
            val ss = listi.toTypedArray()
            n.id(s1, *ss)
            n.addTo(controller)
        }
    }
}
