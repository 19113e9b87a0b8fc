/*
 * Opens a new sheet with the dialog_word_list layout for the stored text when a text view is
 * clicked, then dismisses the sheet that hosted the click. After the usual time-based guard, the
 * click resolves a BlueprintActivity from the activity's context wrapper and builds the new
 * SheetDialog on that activity and its lifecycle. The mode only changes WordListConverter's third
 * argument, 1 for mode 0 and 0 for any other mode; every other constructor argument is the same.
 */
package app.settings

import android.view.View
import kotlin.time.Duration
import android.widget.TextView
import app.util.NoDuration
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import app.util.ViewTags
import blueprint.extension.contextWrapperOf
import blueprint.extension.isTimeBefore
import blueprint.extension.lifecycleOf
import blueprint.extension.nowMillis
import iv.dradatia.R

// A click is ignored when it comes within NoDuration.value of the last one;
// the time of the last accepted click is kept in the view's tag.
class DialogClickListener(
    private val activity: BlueprintActivity,
    text: String,
    private val host: SheetDialog,
    private val mode: Int
) : View.OnClickListener {

    /** The verse's text, whose words the word-list sheet lists. */
    private val text = text

    override fun onClick(view: View) {
        val activity = this.activity
        val host = this.host
        val mode = this.mode

        when (mode) {

            0 -> {
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    // Precondition: the listener must be set on a TextView, or this cast throws
                    // ClassCastException.
                    val textView = view as TextView
                    val ctx = contextWrapperOf(activity)
                    // The new sheet receives the activity's lifecycle, not the host sheet's.
                    val lifecycle =
                        lifecycleOf(activity)

                    // The activity is either the wrapper itself or its base context.
                    val typedCtx = (ctx as? BlueprintActivity)
                        ?: (ctx?.baseContext as? BlueprintActivity)

                    DialogBackSuspendLambda(4, null, 2)
                    // typedCtx!! throws NullPointerException when neither the wrapper nor its base
                    // context is a BlueprintActivity, including when contextWrapperOf gives null.
                    // The arguments are positional and the booleans and floats are unnamed, so
                    // check SheetDialog's constructor before changing any of them.
                    SheetDialog(
                        typedCtx!!,
                        lifecycle,
                        R.layout.dialog_word_list,
                        WordListConverter(3, null, 1, text),
                        DialogSuspendLambda(3, null, 1),
                        DialogBackSuspendLambda(4, null, 0),
                        DialogBackSuspendLambda(4, null, 1),
                        false,
                        SheetDialog.themeResId,
                        DialogBackSuspendLambda(4, null, 2),
                        1.0f,
                        true,
                        0.8f,
                        false,
                        0.8f,
                        false,
                        true,
                        false
                    )
                        .showIfNeeded()
                    // The host is dismissed only after the new sheet has been built and
                    // showIfNeeded called on it.
                    host.dismissWithAction()
                }
                return
            }

            else -> {
                // Every mode other than 0 lands here, not just 1.
                val clickTimestamp = nowMillis()
                if (!isTimeBefore(
                        ViewTags.get(view, 2131362630, Duration.ZERO),
                        NoDuration.value,
                        clickTimestamp
                    )
                ) {
                    ViewTags.set(view, 2131362630, clickTimestamp)
                    val textView = view as TextView
                    val ctx = contextWrapperOf(activity)
                    val lifecycle =
                        lifecycleOf(activity)

                    // The activity is either the wrapper itself or its base context.
                    val typedCtx = (ctx as? BlueprintActivity)
                        ?: (ctx?.baseContext as? BlueprintActivity)

                    DialogBackSuspendLambda(4, null, 2)
                    // Same construction as mode 0 except WordListConverter gets 0 as its third
                    // argument.
                    SheetDialog(
                        typedCtx!!,
                        lifecycle,
                        R.layout.dialog_word_list,
                        WordListConverter(3, null, 0, text),
                        DialogSuspendLambda(3, null, 1),
                        DialogBackSuspendLambda(4, null, 0),
                        DialogBackSuspendLambda(4, null, 1),
                        false,
                        SheetDialog.themeResId,
                        DialogBackSuspendLambda(4, null, 2),
                        1.0f,
                        true,
                        0.8f,
                        false,
                        0.8f,
                        false,
                        true,
                        false
                    )
                        .showIfNeeded()
                    host.dismissWithAction()
                }
                return
            }
        }
    }
}
