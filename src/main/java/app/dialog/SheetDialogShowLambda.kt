package app.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.ui.bindings.SheetDialogBinding
import app.util.AndroidUtils
import binding.BindingRef
import blueprint.extension.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Shows a [SheetDialog] (run on its main-thread scope): the content layout is inflated into the
 * dialog's container over the activity's content, sized and placed as the dialog asks, buildDialog runs with the
 * content binding (the dialog watching its screen), then the back callback is registered and onShow runs. While it
 * shows, the container takes the soft keyboard state (BindingCollector), which keeps the content above the keyboard.
 *
 * As [DialogBuilder] passes them, [SheetDialog.dismissible] is "transparent background",
 * [SheetDialog.themeStyle] the background colour (a colour resource or a theme attribute),
 * [SheetDialog.cancelOnBack] "centred" and [SheetDialog.keepScreenOn] "at the bottom".
 */
class SheetDialogShowLambda(private val dialog: SheetDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Shown already, dismissed before this ran (dismiss records its reason even when nothing shows), or its
        // screen is gone.
        if (dialog.bindingInstance != null || dialog.dismissReason != null ||
            dialog.parentLifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val activity = dialog.activity
        val container = dialog.binding
        val frame = container.root as ViewGroup
        if (!dialog.dismissible) {
            frame.setBackgroundColor(AndroidUtils.resolveInt(dialog.themeStyle, activity))
        }
        // A tap on the container outside the content asks to dismiss.
        frame.setOnClickListener { dialog.dismiss(DismissMode.OUTSIDE_TOUCH) }

        val content = DataBindingUtil.inflate<BindingRef>(activity.layoutInflater, dialog.layoutRes, frame, false)!!
        content.lifecycleOwner = dialog
        // Taps on the content stay with it instead of reaching the container.
        content.root.isClickable = true
        val metrics = activity.resources.displayMetrics
        val width = if (dialog.fullWidth) (metrics.widthPixels * dialog.widthFraction).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        val height = if (dialog.fullHeight) (metrics.heightPixels * dialog.heightFraction).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        val gravity = when {
            dialog.cancelOnBack -> Gravity.CENTER
            dialog.keepScreenOn -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            else -> Gravity.CENTER
        }
        frame.addView(content.root, FrameLayout.LayoutParams(width, height, gravity))
        dialog.bindingInstance = content
        dialog.dismissed = false

        (frame.parent as? ViewGroup)?.removeView(frame)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(frame)
        dialog.lifecycleRegistry.currentState = Lifecycle.State.CREATED
        collectIn(activity.resumeFlow, container,
            block = BindingCollector(container as SheetDialogBinding, null) as suspend (Any?) -> Unit)
        // Observed before the content is built, which may wait: the dialog goes when its screen does, and the
        // building (a child of the screen's scope, on this dispatcher) stops.
        dialog.parentLifecycle.addObserver(dialog)
        withContext(dialog.parentLifecycle.coroutineScope.coroutineContext.job) {
            (dialog.buildDialog as suspend (SheetDialog, BindingRef) -> Unit)(dialog, content)
        }
        // A dismiss asked for meanwhile (the translation switch shows and dismisses its sheet from a worker thread)
        // found no content to remove, or removed it already: it is carried out now, and the sheet takes no back press.
        dialog.dismissReason?.let {
            dialog.dismiss(it)
            return
        }
        // Registered with the dialog as owner, so it is active only while the dialog is started.
        activity.onBackPressedDispatcher.addCallback(dialog, dialog.viewLazy)
        dialog.lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        (dialog.onShow as suspend (SheetDialog, BindingRef) -> Unit)(dialog, content)
    }
}
