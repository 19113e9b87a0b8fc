package app.settings

import android.view.View
import android.widget.TextView
import app.click.ClickTag
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.SheetDialog
import app.options.DialogOptions
import app.time.TimeValue
import app.view.getTag
import app.view.setTag
import blueprint.extension.baseContextWrapper
import blueprint.extension.isDebounced
import blueprint.extension.lifecycle
import blueprint.extension.now

// A click is ignored when it comes within ClickTag.debounceTime of the last one;
// the time of the last accepted click is kept in the view's tag.
class DialogClickListener(
    private val activity: BlueprintActivity<*>,
    text: String,
    private val host: SheetDialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Both modes open the word-list sheet and then close this one. They differ only in the
     * converter's last argument: 1 for mode 0, 0 for any other mode.
     */
    override fun onClick(view: View) {
        val activity = this.activity
        val host = this.host
        val mode = this.mode

        when (mode) {

            0 -> {
                val clickTimestamp = now()
                if (!isDebounced(
                        (getTag(0L, view, 2131362630) as TimeValue).rawValue,
                        ClickTag.debounceTime,
                        clickTimestamp
                    )
                ) {
                    // The time is stored first, so a double tap cannot open two word-list sheets.
                    setTag(clickTimestamp, view, 2131362630)
                    // The view must be a TextView; the cast throws otherwise.
                    val textView = view as TextView
                    val ctx = baseContextWrapper(activity)
                    val lifecycle =
                        lifecycle(activity)

                    // The activity is either the wrapper itself or its base context.
                    val typedCtx = (ctx as? BlueprintActivity<*>)
                        ?: (ctx?.baseContext as? BlueprintActivity<*>)

                    DialogBackSuspendLambda(4, null, 2)
                    // The !! throws NullPointerException when neither the wrapper nor its base
                    // context is a BlueprintActivity. The new sheet is tied to the activity's
                    // lifecycle, not to this sheet.
                    SheetDialog(
                        typedCtx!!,
                        lifecycle,
                        R.layout.dialog_word_list,
                        WordListConverter(3, null, 1),
                        DialogOptions.build(3, null, 3, null),
                        DialogBackSuspendLambda(4, null, 0),
                        DialogBackSuspendLambda(4, null, 1),
                        false,
                        SheetDialog.themeResId,
                        DialogBackSuspendLambda(4, null, 3),
                        com.facebook.imageutils.e_2.c(1.0f),
                        true,
                        0.8f,
                        false,
                        0.8f,
                        false,
                        true,
                        false
                    )
                        .showIfNeeded()
                    // This sheet is dismissed only after the word-list sheet has been asked to
                    // show, so the activity and lifecycle are read while this sheet is still open.
                    host.dismissWithAction()
                }
                return
            }

            else -> {
                val clickTimestamp = now()
                if (!isDebounced(
                        (getTag(0L, view, 2131362630) as TimeValue).rawValue,
                        ClickTag.debounceTime,
                        clickTimestamp
                    )
                ) {
                    setTag(clickTimestamp, view, 2131362630)
                    // The view must be a TextView; the cast throws otherwise.
                    val textView = view as TextView
                    val ctx = baseContextWrapper(activity)
                    val lifecycle =
                        lifecycle(activity)

                    // The activity is either the wrapper itself or its base context.
                    val typedCtx = (ctx as? BlueprintActivity<*>)
                        ?: (ctx?.baseContext as? BlueprintActivity<*>)

                    DialogBackSuspendLambda(4, null, 2)
                    // The !! throws NullPointerException when no BlueprintActivity is found. The
                    // only difference from mode 0 is the converter argument 0.
                    SheetDialog(
                        typedCtx!!,
                        lifecycle,
                        R.layout.dialog_word_list,
                        WordListConverter(3, null, 0),
                        DialogOptions.build(3, null, 3, null),
                        DialogBackSuspendLambda(4, null, 0),
                        DialogBackSuspendLambda(4, null, 1),
                        false,
                        SheetDialog.themeResId,
                        DialogBackSuspendLambda(4, null, 3),
                        com.facebook.imageutils.e_2.c(1.0f),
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
