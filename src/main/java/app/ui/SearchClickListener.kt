/*
 * Handles the search screen's buttons, one listener per mode. Every branch keeps the last accepted
 * tap time in the same view tag and drops taps that fall inside the NoDuration interval. Mode 1
 * works through the fragment's static onSearchSubmitted. Mode 0 works through navigation. The
 * remaining mode opens an action sheet tied to the binding's lifecycle owner and the fragment's
 * rangeState.
 */
package app.ui

import android.content.ContextWrapper
import kotlin.time.Duration
import android.view.View
import blueprint.extension.contextWrapperOf
import androidx.navigation.findNavController
import blueprint.extension.setSoftInputVisible
import blueprint.extension.isTimeBefore
import blueprint.extension.lifecycleOf
import blueprint.extension.lifecycleOwnerOf
import blueprint.extension.nowMillis
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import callbacks.FragmentCallback
import app.ui.binding2.SearchScreenBinding
import app.settings.JournalActionsLambda
import iv.dradatia.ui.dest.BibleSearchFragment
import app.util.ViewTags
import app.util.NoDuration

/**
 * A mode of 1 resubmits an empty query, a mode of 0 (the back button) leaves the search screen and
 * hides the keyboard, and any other mode opens the range action sheet.
 */
class SearchClickListener constructor(
    private val binding: SearchScreenBinding,
    private val fragment: BibleSearchFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // each branch ignores repeated taps within the click interval
        when(mode) {
            1 -> {
                val l = nowMillis()
                // The tag defaults to zero, so a view never tapped before counts as having no
                // earlier tap; the tag is then stamped before the action runs.
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, l)) {
                    ViewTags.set(view, 2131362630, l)
                    // Both the bound query and lastQuery are cleared before onSearchSubmitted
                    // runs, so it sees the empty query in both places.
                    binding.setQuery("")
                    fragment.lastQuery = ""
                    BibleSearchFragment.onSearchSubmitted(fragment, binding)
                }
            }
            0 -> {
                val l = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, l)) {
                    ViewTags.set(view, 2131362630, l)
                    // Pops the back stack first, then hides the keyboard on the fragment's view;
                    // requireView throws if that view is already null.
                    binding.root.findNavController().popBackStack()
                    setSoftInputVisible(fragment.requireView(), false)
                }
            }
            else -> {
                val l = nowMillis()
                if (!isTimeBefore(ViewTags.get(view, 2131362630, Duration.ZERO), NoDuration.value, l)) {
                    ViewTags.set(view, 2131362630, l)
                    // The sheet's lifecycle and host activity come from the binding's lifecycle
                    // owner.
                    val v = lifecycleOwnerOf(binding)
                    val c = fragment
                    val rangeState = c.rangeState
                    // FragmentCallback kind 9 and rangeState feed JournalActionsLambda kind 1,
                    // which drives the range sheet's actions.
                    val k = FragmentCallback(9, c)
                    // Looks for the host BlueprintActivity: first the wrapper itself, then its
                    // base context, else null, which makes the !! below throw.
                    var wrapper: ContextWrapper? = contextWrapperOf(v)
                    val lifecycle = lifecycleOf(v)
                    if (wrapper !is BlueprintActivity) {
                        wrapper = if (wrapper != null && wrapper.baseContext is BlueprintActivity) {
                            wrapper.baseContext as BlueprintActivity
                        } else {
                            null
                        }
                    }
                    val activity = wrapper!! as BlueprintActivity
                    val m = DialogSuspendLambda(3, null, 1)
                    val n = DialogBackSuspendLambda(4, null, 0)
                    val n1 = DialogBackSuspendLambda(4, null, 1)
                    val i1 = SheetDialog.themeResId
                    val n3 = DialogBackSuspendLambda(4, null, 2)
                    val c1 = 0.7f
                    val c2 = 1.0f
                    val actions = JournalActionsLambda(rangeState, k, null, 1)
                    // Apart from layout and actions, these arguments differ from the highlight
                    // sheet only in 0.7f and true where that one passes 0.8f and false.
                    SheetDialog(
                        activity,
                        lifecycle,
                        2131558467,
                        actions,
                        m,
                        n,
                        n1,
                        false,
                        i1,
                        n3,
                        c2,
                        true,
                        c1,
                        true,
                        0.8f,
                        false,
                        false,
                        true,
                    ).showIfNeeded()
                }
            }
        }
    }
}
