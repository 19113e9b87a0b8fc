/*
 * Builds the list for one chapter page into an Epoxy controller. It adds one item per verse, an
 * ESV license item only when the repository's Bible type is ESV, and a final mark-as-read item.
 * The build reads read marks and per-verse highlights from the database. The map from verse id to
 * item id, which EpoxyScrollCoroutine uses to scroll, is replaced only after every item has been
 * added.
 */
package app.ui

import app.bible.BibleRepository
import app.bible.models.BibleLicenseEsvModel
import app.bible.models.BibleMarkModel
import app.bible.models.BibleItemModel
import app.font.TextFont
import app.prefs.AppUserPrefs
import app.ui.binding2.RecyclerViewBinding
import blueprint.extension.TimeUtils
import blueprint.extension.nextId
import blueprint.extension.themeContext
import callbacks.MarkCallback
import com.airbnb.epoxy.EpoxyController
import iv.dradatia.R
import iv.dradatia.helper.BibleType
import kotlin.coroutines.Continuation
import res.formatString
import res.getString

class ChapterListBuilder(
    @field:JvmField val host: VersesFragment,
    @field:JvmField val markCallback: MarkCallback
) : suspend (EpoxyController) -> Unit {
    /**
     * As ScreenBinder kind 15 builds it (under the name VerseModels): the page, its binding and no
     * continuation; the mark's taps go to the reading screen, the page's parent.
     */
    constructor(
        page: VersesFragment,
        @Suppress("UNUSED_PARAMETER") binding: RecyclerViewBinding,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
    ) : this(page, page.requireParentFragment() as MarkCallback)

    /** One build of the page's list, as the controller runs its builder: [build]. */
    override suspend fun invoke(epoxyController: EpoxyController) = build(epoxyController)

    suspend fun build(epoxyController: EpoxyController) {
        val positionsByVerse = host.positionsByVerse
        // This map is filled locally and copied into the fragment's map at the end, so the
        // fragment keeps the previous build's ids until this build has added all its items.
        val buildsPositionsByVerse = LinkedHashMap<Int, Int>()

        // Fetch reads before building anything
        val readDao = BibleRepository.bibleDb.markAsReadDao()
        val chapter = host.chapter
        val readsList = readDao.getChapterReads(chapter.book.name, chapter.number)

        for (verse in host.chapter.verses) {
            // Each id comes from the controller's nextId and is recorded against the verse id.
            // EpoxyScrollCoroutine later scrolls to this value.
            val position = epoxyController.nextId()
            buildsPositionsByVerse[verse.id] = position
            with(BibleItemModel()) {
                id(position)
                // The text size is the entry of the size range at the stored index, so an index
                // outside the range throws.
                textSizeDp(AppUserPrefs.textSizeRange.value[AppUserPrefs.textSizeIndex.value].toFloat())
                textFont(AppUserPrefs.textFont.value as TextFont)
                val context = host.themeContext()
                val highLights = BibleRepository.bibleDb.highlightVerseDao()
                    .loadVerseHighlights(verse.book, verse.chapter, verse)
                // Only the first highlight returned colours the verse. When there is none, null is
                // passed to toSpanned.
                val highlightColor = highLights.firstOrNull()?.highlight
                chapterContent(verse.toSpanned(context, highlightColor))
                onClick(ModelClickListener(host, 6, verse))
                addTo(epoxyController)
            }
        }

        val bibleType = BibleRepository.bibleType
        if (bibleType == BibleType.ESV) {
            with(BibleLicenseEsvModel()) {
                // The id is built from a fresh nextId string plus the Bible type's string form as
                // an extra key part.
                id(
                    epoxyController.nextId().toString(),
                    arrayOf<Any>(bibleType).map { it.toString() }.toTypedArray<CharSequence>()
                )
                onClick(ModelClickListener(host, 4, bibleType))
                addTo(epoxyController)
            }
        }

        with(BibleMarkModel()) {
            id(epoxyController.nextId())
            // The read state and the title both depend only on whether any read exists for this
            // chapter.
            readState(readsList.isNotEmpty())
            title(
                if (readsList.isNotEmpty()) {
                    // The pattern gives the abbreviated month, the day, a 12-hour time and the
                    // AM/PM marker. It is applied to the first read in the order the DAO returns.
                    val date = "MMM dd, hh:mma"
                    val lastReadDate = readsList.first().createdAt
                    formatString(2132017265, TimeUtils.format(lastReadDate, date))!!
                } else {
                    getString(R.string.mark_chapter_read)!!
                }
            )
            // This is the number of stored reads for the chapter, or zero when it was never
            // marked.
            number(readsList.size)
            // Taps go to the mark callback rather than to the page, and the page is passed along
            // to it.
            onClick(ModelClickListener(markCallback, 5, host))
            addTo(epoxyController)
        }

        positionsByVerse.clear()
        positionsByVerse.putAll(buildsPositionsByVerse)
    }

}
