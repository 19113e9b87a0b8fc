package iv.dradatia.ui.dest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import base.ActionSheet
import blueprint.extension.newSupervisor
import blueprint.extension.LocaleHolder
import app.ui.binding2.ShareTicketBinding
import app.ui.ShareVerseTicketArgSupplier
import app.ui.ShareVerseTicketFragmentArgs
import app.ui.UiStateCollector
import kotlinx.coroutines.Dispatchers
import app.prefs.AppUserPrefs
import share.TicketShareLauncher
import app.bible.SearchState

class ShareVerseTicketFragment : ActionSheet(2131558553) {

    val viewModel by navArgs<ShareVerseTicketFragmentArgs>()

    val isTicketEnabled = lazy(ShareVerseTicketArgSupplier(this, 0))
    val isShareEnabled = lazy(ShareVerseTicketArgSupplier(this, 1))
    val ticketLimit = lazy(ShareVerseTicketArgSupplier(this, 2))
    val isHighlighted = lazy(ShareVerseTicketArgSupplier(this, 3))

    /**
     * Ids of the contacts the verse was sent to, in the order they were sent, without duplicates.
     */
    @JvmField
    val sentContactIds: LinkedHashSet<Int> = LinkedHashSet()

    val verseFilter = LocaleHolder(Unit, newSupervisor(), Dispatchers.Default)
    /**
     * Read once at construction; later preference changes are not picked up.
     */
    var verseRef: String = AppUserPrefs.shareVerseTicketSenderName.value

    /** verseFilter, under the name the send step posts its sent event to. */
    @JvmField
    val sentEvent = verseFilter

    /** verseRef, under the name the send step reads; nothing writes verseRef after construction. */
    @JvmField
    val senderName: String = verseRef

    /** The bibleVerse argument (isShareEnabled), under the name the send step reads. */
    @JvmField
    val verse = isShareEnabled

    @JvmField
    val verseSort = LocaleHolder(SearchState.NOTHING, newSupervisor(), Dispatchers.Default)

    fun showTicket(verseTicketView: ShareTicketBinding) {

        // Focus is cleared first so a pending text edit is committed before sharing.
        verseTicketView.root.clearFocus()

        // Each lazy cast throws if its supplier yields another type.
        if (isTicketEnabled.value as Boolean) {
            TicketShareLauncher.launch(
                this,
                isHighlighted.value as Boolean,
                (ticketLimit.value as Number).toInt()
            )
        } else {
            // When tickets are disabled, navigation goes to a fixed action id instead.
            this.navigate(ActionOnlyNavDirections(2131361860))
        }
    }

    override fun viewBinder() = UiStateCollector(26, this)
}
