package app.ui

import android.content.ContextWrapper
import app.bible.BibleStyleables
import app.dradatia.tasks.JournalDialogHelper
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import app.functions.Supplier
import app.lambdas.IndexedConsumer
import app.scope.DialogScopes
import app.util.AndroidUtils
import blueprint.extension.ChannelRegistrar
import com.facebook.imageutils.e_2
import iv.dradatia.ui.dest.ShareImageFragment

/**
 * Each type returns a different value: the verse, the image type, a shown sheet dialog, per-theme
 * colour results, or whether the journal dialog was shown.
 */
class ShareImageSupplier(val fragment: ShareImageFragment, val type: Int) : Supplier<Any?> {

    override fun get(): Any? = when (type) {
        0 -> (fragment.viewModel.value as ShareImageFragmentArgs).bibleVerse
        1 -> (fragment.viewModel.value as ShareImageFragmentArgs).verseImageType
        2 -> {
            // The same corner radius is passed to the dialog twice, so the two radius settings
            // always match.
            val cornerRadius = e_2.c(1.0f)
            val owner = ChannelRegistrar.compatActivityOf(fragment)
            var wrapper: ContextWrapper? = ChannelRegistrar.contextWrapperOf(owner)
            val lifecycle = ChannelRegistrar.lifecycleOf(owner)
            // The hosting activity may be wrapped, so also look at the base context
            if (wrapper !is BlueprintActivity<*>) {
                wrapper = if (wrapper != null && wrapper.baseContext is BlueprintActivity<*>) {
                    wrapper.baseContext as BlueprintActivity<*>
                } else {
                    null
                }
            }
            // Throws if neither the context nor its base context is a BlueprintActivity.
            val activity = wrapper!! as BlueprintActivity<*>
            val createCallback = DialogScopes.callbackOf(3, null, 3, null)
            val startCallback = DialogBackSuspendLambda(4, null, 0)
            val stopCallback = DialogBackSuspendLambda(4, null, 1)
            val style = SheetDialog.DEFAULT_STYLE
            // This callback is built and then thrown away. Only the next one becomes the back
            // callback.
            DialogBackSuspendLambda(4, null, 2)
            val backCallback = DialogBackSuspendLambda(4, null, 3)
            val content = DialogSuspendLambda(3, null, 15)
            val dialog = SheetDialog(activity, lifecycle, 2131558479, content, createCallback, startCallback, stopCallback, false, style, backCallback, cornerRadius, true, cornerRadius, true, 0.8f,
                false, true, false)
            dialog.show()
            // The dialog is returned after show() so the caller can keep a reference to it.
            dialog
        }
        3 -> {
            val context = ChannelRegistrar.requireContextOf(fragment)
            // The !! makes a missing attribute array a crash here instead of an empty list.
            val values = AndroidUtils.typedValuesOf(2130903042, AndroidUtils.currentContext())!!
            // Each typed value is resolved against the colour-scheme styleable, giving one result
            // per entry in the same order.
            values.map { value ->
                val array = context.obtainStyledAttributes(value.resourceId, BibleStyleables.colorScheme)
                ChannelRegistrar.useTypedArray(array, IndexedConsumer(1, value))
            }
        }
        else -> {
            // The result is true only when the journal dialog was actually shown, so callers can
            // tell whether it appeared.
            var shown = false
            if (JournalDialogHelper.shouldShow()) {
                JournalDialogHelper.show(fragment)
                shown = true
            }
            shown
        }
    }
}
