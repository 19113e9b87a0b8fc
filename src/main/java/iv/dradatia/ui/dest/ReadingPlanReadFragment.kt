/*
 * Opens a sheet dialog for a plan-detail binding on behalf of a ReadingPlanReadFragment.
 * bindPlanReader gets the lifecycle owner from the binding and finds the hosting BlueprintActivity
 * from that owner's context wrapper. It then builds the dialog's lambdas around a UiAction tied to
 * the fragment and shows the dialog through showIfNeeded. The dialog is given the lifecycle found
 * from the binding's owner, not the fragment's own lifecycle.
 */
package iv.dradatia.ui.dest

import android.content.ContextWrapper
import app.dialog.DialogBackSuspendLambda
import androidx.navigation.fragment.navArgs
import base.ActionSheet
import base.SheetContentLambda
import blueprint.extension.contextWrapperOf
import blueprint.extension.lifecycleOf
import blueprint.extension.lifecycleOwnerOf
import app.bible.UiAction
import app.ui.binding2.PlanDetailBinding
import app.ui.ReadingPlanReadFragmentArgs
import app.ui.UiStateCollector
import app.dialog.BlueprintActivity
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog

class ReadingPlanReadFragment : ActionSheet(2131558546) {

    val args by navArgs<ReadingPlanReadFragmentArgs>()

    companion object {

        @JvmStatic
        fun bindPlanReader(
            planDetail: PlanDetailBinding,
            fragment: ReadingPlanReadFragment
        ) {
            val viewLifecycleOwner = lifecycleOwnerOf(planDetail)
            val onClickContent = UiAction(14, fragment)
            var wrapper: ContextWrapper? = contextWrapperOf(viewLifecycleOwner)
            val parentLifecycle = lifecycleOf(viewLifecycleOwner)

            // Resolve the hosting activity, looking one wrapper level deeper if needed
            if (wrapper !is BlueprintActivity) {
                // Only one level is checked, so an activity wrapped two or more times deep is not
                // found and wrapper ends up null.
                wrapper = if (wrapper != null && wrapper.baseContext is BlueprintActivity) {
                    wrapper.baseContext as BlueprintActivity
                } else {
                    null
                }
            }
            // When neither the wrapper nor its base context is a BlueprintActivity, wrapper is
            // null here and the !! throws, so the binding must sit in a view hosted by a
            // BlueprintActivity.
            val activity = wrapper!! as BlueprintActivity

            val animation = DialogSuspendLambda(3, null, 1)
            val showLambda = DialogBackSuspendLambda(4, null, 0)
            val dismissLambda = DialogBackSuspendLambda(4, null, 1)
            val style = SheetDialog.themeResId
            val backLambda = DialogBackSuspendLambda(4, null, 2)
            val dimension = 1.0f
            // The content lambda wraps onClickContent, so clicks inside the dialog reach the
            // fragment through its UiAction.
            val content = SheetContentLambda(onClickContent, null, 4)

            SheetDialog(
                activity,
                parentLifecycle,
                2131558481,
                content,
                animation,
                showLambda,
                dismissLambda,
                false,
                style,
                backLambda,
                dimension,
                true,
                0.8f,
                false,
                0.8f,
                false,
                true,
                false
            ).showIfNeeded()
        }
    }

    override fun viewBinder() = UiStateCollector(19, this)
}
