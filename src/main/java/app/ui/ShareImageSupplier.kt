package app.ui

import java.util.function.Supplier

import android.content.ContextWrapper
import app.bible.BibleStyleables
import app.dradatia.tasks.JournalDialogHelper
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import app.ui.binding.ScreenBinder
import app.util.AndroidUtils
import blueprint.extension.compatActivityOf
import blueprint.extension.contextWrapperOf
import blueprint.extension.lifecycleOf
import blueprint.extension.useTypedArray
import android.util.TypedValue
import iv.dradatia.ui.dest.ShareImageFragment

/**
 * Each type returns a different value: the verse, the image type, a shown sheet dialog, per-theme
 * colour results, or whether the journal dialog was shown.
 */
class ShareImageSupplier(val fragment: ShareImageFragment, val type: Int) : Supplier<Any?> {

    override fun get(): Any? = when (type) {
        0 -> (fragment.args as ShareImageFragmentArgs).bibleVerse
        1 -> (fragment.args as ShareImageFragmentArgs).verseImageType
        2 -> {
            // The same fraction is passed to the dialog twice, as its width's and height's share
            // of the screen, so the sheet spans the screen.
            val cornerRadius = 1.0f
            val owner = compatActivityOf(fragment)
            var wrapper: ContextWrapper? = contextWrapperOf(owner)
            val lifecycle = lifecycleOf(owner)
            // The hosting activity may be wrapped, so also look at the base context
            if (wrapper !is BlueprintActivity) {
                wrapper = if (wrapper != null && wrapper.baseContext is BlueprintActivity) {
                    wrapper.baseContext as BlueprintActivity
                } else {
                    null
                }
            }
            // Throws if neither the context nor its base context is a BlueprintActivity.
            val activity = wrapper!! as BlueprintActivity
            // The sheets' show callback, as every sheet gives it: a no-op on (SheetDialog, binding).
            val createCallback = DialogSuspendLambda(3, null, 1)
            val startCallback = DialogBackSuspendLambda(4, null, 0)
            val stopCallback = DialogBackSuspendLambda(4, null, 1)
            val style = SheetDialog.themeResId
            // This callback is built and then thrown away. Only the next one becomes the back
            // callback.
            DialogBackSuspendLambda(4, null, 2)
            val backCallback = DialogBackSuspendLambda(4, null, 3)
            val content = DialogSuspendLambda(3, null, 15)
            val dialog = SheetDialog(activity, lifecycle, 2131558479, content, createCallback, startCallback, stopCallback, false, style, backCallback, cornerRadius, true, cornerRadius, true, 0.8f,
                false, true, false)
            dialog.showIfNeeded()
            // The dialog is returned after showIfNeeded() so the caller can keep a reference to it.
            dialog
        }
        3 -> {
            val context = fragment.requireContext()
            // The !! makes a missing attribute array a crash here instead of an empty list.
            val values = AndroidUtils.getTypedValues(2130903042, AndroidUtils.getApplication())!!
            // Each typed value is resolved against the colour-scheme styleable, giving one result
            // per entry in the same order.
            values.map { value ->
                val array = context.obtainStyledAttributes((value as TypedValue).resourceId, BibleStyleables.colorScheme)
                useTypedArray(array, ScreenBinder(1, value))
            }
        }
        else -> {
            // The result is true only when the journal dialog was actually shown, so callers can
            // tell whether it appeared.
            var shown = false
            if (JournalDialogHelper.hasDialogInfo()) {
                JournalDialogHelper.openJournalMenus(fragment)
                shown = true
            }
            shown
        }
    }
}
