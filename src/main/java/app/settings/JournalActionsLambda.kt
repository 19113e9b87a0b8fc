package app.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.core.ActionKind
import app.bible.BibleRepository
import app.bible.DailyAmenPair
import app.bible.models.BibleSearchItemModel_
import app.dao.HighlightVerse
import app.dao.DailyAmenRepository
import app.dialog.SheetDialog
import app.font.TextFont
import app.bible.ui.BibleViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import iv.dradatia.R
import app.prefs.AppUserPrefs
import app.ui.binding2.FontSizeSettingBinding
import androidx.databinding.Observable
import app.ui.AmenDetailFragment
import app.ui.ClickHandler
import app.ui.binding2.DialogItemsBinding
import app.ui.binding2.SearchBinding
import app.ui.binding2.ViewPagerBinding
import bible.SearchResult
import binding.BindingRef
import blueprint.extension.LocaleHolder
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.model.JournalItemDialogInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The contents of the app's sheet dialogs, each run with the shown dialog and its inflated binding
 * (a DialogBuilder's buildDialog, a SheetDialog's content); [kind] selects the dialog.
 *
 * The journal item dialog (dialog_journal_item_pager, from the journal's week pages): the amens of
 * the week in its [JournalItemDialogInfo] (per day the devotion, then the prayer) become one amen
 * card page each, hosted by the week page, and the pager opens on the amen that was tapped
 * ([JournalItemDialogInfo.targetCratedAt]).
 *
 * The search range sheet (kind 1, dialog_bible_search_book, from the search screen's search icon):
 * [first] is the screen's found verses, [second] its callback; the sheet lists the books the verses
 * are in, each with its count, narrowed to the names holding the text typed in its field (the clear
 * button empties it), and a tapped book goes to the callback (which limits the results to it) and
 * closes the sheet.
 *
 * The text size and font sheet (kind 2, dialog_bible_font, from the Bible screen's panel): the
 * sheet shows the stored size and font (AppUserPrefs textSizeIndex, textFont); the font rows, the
 * minus and plus icons (FontClickListener) and the seek bar change them, and each change is stored,
 * so the open chapter shows it.
 *
 * The highlight menu (kind 3, dialog_highlight_menu, from a row of the highlight list): [first] is
 * the highlight, [second] the list screen; the title is the verse's reference (a tap opens the verse in
 * the reader) and the items copy
 * the verse, show it as an image and open the word-list sheet; the last item closes the menu.
 */
class JournalActionsLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : suspend (SheetDialog, BindingRef) -> Unit {

    /** The journal item dialog of [screen]'s week: [viewModel] is the week pages' shared view model. */
    constructor(
        viewModel: Any?,
        info: JournalItemDialogInfo,
        screen: Fragment,
        continuation: Continuation<*>?,
    ) : this(JOURNAL_ITEMS, viewModel, info, screen)

    /** The sheet [kind] picks (1 search range, 2 text size and font, 3 highlight menu) over [first] and [second]. */
    constructor(
        first: Any?,
        second: Any?,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, first, second, null)

    override suspend fun invoke(dialog: SheetDialog, binding: BindingRef) {
        when (kind) {
            JOURNAL_ITEMS -> showJournalItems(second as JournalItemDialogInfo, third as Fragment, binding)
            SEARCH_RANGE -> showSearchRange(dialog, first as LocaleHolder<*>, second as (Any?) -> Unit, binding as SearchBinding)
            TEXT_FONT -> showTextFont(binding as FontSizeSettingBinding)
            HIGHLIGHT_MENU -> showHighlightMenu(dialog, first as HighlightVerse, second as Fragment, binding as DialogItemsBinding)
            else -> throw IllegalArgumentException("JournalActionsLambda kind $kind")
        }
    }

    private suspend fun showJournalItems(info: JournalItemDialogInfo, screen: Fragment, binding: BindingRef) {
        val pager = (binding as ViewPagerBinding).viewPager
        val days = DailyAmenRepository
            .observeDailyAmens(BibleRepository.bibleType, info.startDayOfWeek, info.endDayOfWeek)
            .first() as List<DailyAmenPair>
        val amens = days.flatMap { listOfNotNull(it.devotion, it.prayer) }
        pager.adapter = object : FragmentStateAdapter(screen) {
            override fun getItemCount(): Int = amens.size

            override fun createFragment(position: Int): Fragment = AmenDetailFragment().apply {
                val amen = amens[position]
                arguments = bundleOf(
                    "DIALOG_INFO_KEY" to info,
                    "DAILY_DEVOTION_AMEN_KEY" to (amen as? DailyDevotionAmen),
                    "DAILY_PRAYER_AMEN_KEY" to (amen as? DailyPrayerAmen),
                    // The journal's native units take the pages in turn.
                    "ADUNIT_KEY" to ActionKind.journalUnits[position % ActionKind.journalUnits.size],
                )
            }
        }
        val target = amens.indexOfFirst {
            val createdAt = (it as? DailyDevotionAmen)?.createdAt ?: (it as DailyPrayerAmen).createdAt
            createdAt.isEqual(info.targetCratedAt)
        }
        if (target > 0) pager.setCurrentItem(target, false)
    }

    private fun showSearchRange(
        dialog: SheetDialog,
        results: LocaleHolder<*>,
        onBook: (Any?) -> Unit,
        binding: SearchBinding,
    ) {
        // The books in the order their first verse was found, each with how many verses it holds.
        val counts = LinkedHashMap<String, Int>()
        for (result in (results.latest.get() as List<*>?).orEmpty()) {
            val book = (result as SearchResult).verse.chapter.book.name
            counts[book] = (counts[book] ?: 0) + 1
        }
        // The sheet's list shows the books whose name holds the text typed in its field.
        binding.resultsList.withModels {
            val typed = binding.query.orEmpty().trim()
            for ((book, count) in counts) {
                if (!book.contains(typed, ignoreCase = true)) continue
                BibleSearchItemModel_()
                    .id(book)
                    .text("$book ($count)")
                    .onClick {
                        onBook(book)
                        dialog.dismissWithAction()
                    }
                    .addTo(this)
            }
        }
        binding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.resultsList.requestModelBuild()
            }
        })
        binding.clearButton.setOnClickListener { binding.setQuery("") }
    }

    private fun showTextFont(binding: FontSizeSettingBinding) {
        binding.setItem(AppUserPrefs.textFont.value as TextFont)
        binding.setSelectedIndex(AppUserPrefs.textSizeIndex.value)
        binding.startLabel.setOnClickListener(FontClickListener(binding, 0))
        binding.endLabel.setOnClickListener(FontClickListener(binding, 1))
        binding.valueLabel.setOnClickListener(FontClickListener(binding, 2))
        binding.startIcon.setOnClickListener(FontClickListener(binding, 3))
        binding.endIcon.setOnClickListener(FontClickListener(binding, 4))
        binding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    FONT -> AppUserPrefs.textFont.value = binding.item
                    SIZE_INDEX -> AppUserPrefs.textSizeIndex.value = binding.selectedIndex
                }
            }
        })
        binding.executePendingBindings()
    }

    private fun showHighlightMenu(
        dialog: SheetDialog,
        highlight: HighlightVerse,
        screen: Fragment,
        binding: DialogItemsBinding,
    ) {
        val verse = highlight.toVerseReference()
        // The menu's title item shows its binding's subtitle (the reference), which the binding's pending pass writes.
        binding.setSubtitle(highlight.reference)
        // The reference opens the verse in the reader: the reading position (the activity's) moves to it
        // and the Bible screen shows it.
        binding.titleItem.root.setOnClickListener {
            dialog.dismissWithAction()
            ViewModelProvider(screen.requireActivity())[BibleViewModel::class.java].selectVerse(verse)
            screen.findNavController().popBackStack(R.id.bibleFragment, false)
        }
        binding.primaryLabel.setVariable(LABEL, "Copy")
        binding.primaryLabel.root.setOnClickListener(CopyClickListener(highlight.reference, verse.text, dialog, 0))
        // ClickHandler kind 11 shows the highlight as a verse image and closes the menu.
        binding.secondaryLabel.setVariable(LABEL, "Share as image")
        binding.secondaryLabel.root.setOnClickListener(ClickHandler(screen, highlight, dialog, 11))
        binding.tertiaryLabel.setVariable(LABEL, "Word list")
        // The word list's listener takes the row's text view.
        val wordList = DialogClickListener(dialog.activity, verse.text, dialog, 0)
        binding.tertiaryLabel.root.setOnClickListener { wordList.onClick(binding.tertiaryLabel.title) }
        binding.icon.setVariable(LABEL, "Close")
        binding.icon.root.setOnClickListener { dialog.dismissWithAction() }
        binding.executePendingBindings()
    }

    private companion object {
        const val JOURNAL_ITEMS = -1
        const val SEARCH_RANGE = 1
        const val TEXT_FONT = 2
        const val HIGHLIGHT_MENU = 3

        /** The data-binding id of an item's label text. */
        const val LABEL = 148

        /** The data-binding ids of the font sheet's font and size index. */
        const val FONT = 68
        const val SIZE_INDEX = 81
    }
}
