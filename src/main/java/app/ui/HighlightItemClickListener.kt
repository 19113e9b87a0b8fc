/*
 * Handles the two taps on one highlight row of HighlightListFragment: mode 0 deletes the highlight
 * through the fragment's view model and shows a snack, and any other mode opens an action sheet
 * for it. Both paths debounce the same way, keeping the last accepted tap time in a view tag and
 * dropping taps that fall inside the NoDuration interval.
 */
package app.ui

import android.content.ContextWrapper
import kotlin.time.Duration
import android.view.View
import blueprint.extension.contextWrapperOf
import blueprint.extension.isTimeBefore
import blueprint.extension.lifecycleOf
import blueprint.extension.nowMillis
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import app.settings.JournalActionsLambda
import iv.dradatia.ui.dest.HighlightListFragment
import androidx.navigation.ActionOnlyNavDirections
import app.dao.HighlightVerse
import app.util.ViewTags
import app.util.NoDuration

class HighlightItemClickListener constructor(
    private val fragment: HighlightListFragment,
    private val highlight: HighlightVerse,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val l = nowMillis()
                // ignore repeated taps within the click interval
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, l)) {
                    // The tag is stamped before the action runs, so a second tap arriving
                    // meanwhile is dropped.
                    ViewTags.set(view, 2131362630, l)
                    fragment.viewModel.value.deleteHighlight(highlight.toVerseReference())
                    fragment.showSnack(ActionOnlyNavDirections(2131361855))
                }
            }
            else -> {
                val l = nowMillis()
                // ignore repeated taps within the click interval
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, l)) {
                    ViewTags.set(view, 2131362630, l)
                    val b = fragment
                    // Looks for the host BlueprintActivity: first the wrapper itself, then its
                    // base context, else null, which makes the !! below throw.
                    var wrapper: ContextWrapper? = contextWrapperOf(b)
                    val lifecycle = lifecycleOf(b)
                    if (wrapper !is BlueprintActivity) {
                        wrapper = if (wrapper != null && wrapper.baseContext is BlueprintActivity) {
                            wrapper.baseContext as BlueprintActivity
                        } else {
                            null
                        }
                    }
                    val activity = wrapper!! as BlueprintActivity
                    // The dialog callbacks are chosen by their kind arguments; their behaviour
                    // lives in those lambda classes.
                    val m = DialogSuspendLambda(3, null, 1)
                    val n = DialogBackSuspendLambda(4, null, 0)
                    val n1 = DialogBackSuspendLambda(4, null, 1)
                    val i1 = SheetDialog.themeResId
                    val n3 = DialogBackSuspendLambda(4, null, 2)
                    // JournalActionsLambda with kind 3 binds the sheet's actions to this highlight
                    // and fragment.
                    val actions = JournalActionsLambda(highlight, b, null, 3)
                    val c1 = 1.0f
                    // The sheet is tied to the fragment's lifecycle; apart from layout and
                    // actions, its arguments differ from SearchClickListener's sheet only in 0.8f
                    // and false where that one passes 0.7f and true.
                    SheetDialog(
                        activity,
                        lifecycle,
                        2131558470,
                        actions,
                        m,
                        n,
                        n1,
                        false,
                        i1,
                        n3,
                        c1,
                        true,
                        0.8f,
                        false,
                        0.8f,
                        false,
                        false,
                        true
                    ).showIfNeeded()
                }
            }
        }
    }
}
