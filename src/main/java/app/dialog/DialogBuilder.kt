/*
 * Collects the settings for a SheetDialog. The activity and parent lifecycle are resolved from the
 * given LifecycleOwner when the builder is created. Callers set the var fields, optionally calling
 * setMatchParent, and then call show, which passes every setting by position to a new SheetDialog
 * and calls showIfNeeded on it. equals, hashCode and toString all cover the same set of fields,
 * plus a fixed false for throughBackClick.
 */
package app.dialog

import androidx.lifecycle.LifecycleOwner
import binding.BindingRef as Binding
import blueprint.extension.contextWrapperOf
import blueprint.extension.lifecycleOf

class DialogBuilder(lifecycleOwner: LifecycleOwner) {

    // the owner's context is either the activity itself or wraps it
    private val activity = contextWrapperOf(lifecycleOwner).let { wrapper ->
        (wrapper as? BlueprintActivity ?: wrapper?.baseContext as? BlueprintActivity)!!
    }

    private val parentLifecycle = lifecycleOf(lifecycleOwner)

    @JvmField
    var layoutId = 0

    @JvmField
    var buildDialog: suspend (SheetDialog, Binding) -> Unit = { _, _ -> }
    val onShow: suspend (SheetDialog, Binding) -> Unit = { _, _ -> }

    /**
     * Returning true stops a dismissal that is not INTERRUPT and marks the dialog dismissed; the
     * default false lets the dismissal go on.
     */
    val onInterruptDismiss: suspend (SheetDialog, Binding, DismissMode) -> Boolean = { _, _, _ -> false }

    val onDismiss: suspend (SheetDialog, Binding, DismissMode) -> Unit = { _, _, _ -> }

    val backgroundTransparent = false

    val backgroundColorSrc = SheetDialog.themeResId

    /**
     * The default true lets dismissal modes that check cancelable proceed.
     */
    val cancelable: suspend (SheetDialog, Binding, DismissMode) -> Boolean = { _, _, _ -> true }

    /**
     * These are fractions of the screen, so 0.8 means 80 percent; setMatchParent sets both to 1
     * and turns on the match flags.
     */
    var maxWidthPercent = 0.8f
    var matchWidth = false

    var maxHeightPercent = 0.8f
    var matchHeight = false

    val maxHeightPercentIfKeyboard = 0.8f
    val matchHeightIfKeyboard = false

    var center = false

    val bottom = false

    /**
     * Sets both percents to the whole screen and turns on match width, match height and center.
     */
    fun setMatchParent() {
        maxWidthPercent = 1F
        matchWidth = true
        maxHeightPercent = 1F
        matchHeight = true
        center = true
    }

    // The suspend lambdas are Function3/Function4 with the continuation last, as SheetDialog takes them.
    @Suppress("UNCHECKED_CAST")
    fun show() {
        // Each call builds a new SheetDialog from the current settings. The arguments are
        // positional and must follow the constructor's parameter order.
        SheetDialog(
            activity,
            parentLifecycle,
            layoutId,
            buildDialog as Function3<Any?, Any?, Any?, Any?>,
            onShow as Function3<Any?, Any?, Any?, Any?>,
            onInterruptDismiss as Function4<Any?, Any?, Any?, Any?, Any?>,
            onDismiss as Function4<Any?, Any?, Any?, Any?, Any?>,
            backgroundTransparent,
            backgroundColorSrc,
            cancelable as Function4<Any?, Any?, Any?, Any?, Any?>,
            maxWidthPercent,
            matchWidth,
            maxHeightPercent,
            matchHeight,
            maxHeightPercentIfKeyboard,
            matchHeightIfKeyboard,
            center,
            bottom
        ).showIfNeeded()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogBuilder) return false
        // Floats are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with the Float.hashCode values used in hashCode.
        return activity == other.activity && parentLifecycle == other.parentLifecycle &&
            layoutId == other.layoutId && buildDialog == other.buildDialog && onShow == other.onShow &&
            onInterruptDismiss == other.onInterruptDismiss && onDismiss == other.onDismiss &&
            backgroundTransparent == other.backgroundTransparent &&
            backgroundColorSrc == other.backgroundColorSrc && cancelable == other.cancelable &&
            maxWidthPercent.compareTo(other.maxWidthPercent) == 0 && matchWidth == other.matchWidth &&
            maxHeightPercent.compareTo(other.maxHeightPercent) == 0 && matchHeight == other.matchHeight &&
            maxHeightPercentIfKeyboard.compareTo(other.maxHeightPercentIfKeyboard) == 0 &&
            matchHeightIfKeyboard == other.matchHeightIfKeyboard && center == other.center &&
            bottom == other.bottom
    }

    override fun hashCode(): Int {
        // Combines fields with the usual multiply-by-31 step, in the same order that toString
        // prints them. The Int fields layoutId and backgroundColorSrc are added directly.
        var result = activity.hashCode()
        result = result * 31 + parentLifecycle.hashCode()
        result = result * 31 + layoutId
        result = result * 31 + buildDialog.hashCode()
        result = result * 31 + onShow.hashCode()
        result = result * 31 + onInterruptDismiss.hashCode()
        result = result * 31 + onDismiss.hashCode()
        result = result * 31 + backgroundTransparent.hashCode()
        result = result * 31 + backgroundColorSrc
        // throughBackClick, always false
        result = result * 31 + false.hashCode()
        result = result * 31 + cancelable.hashCode()
        result = result * 31 + maxWidthPercent.hashCode()
        result = result * 31 + matchWidth.hashCode()
        result = result * 31 + maxHeightPercent.hashCode()
        result = result * 31 + matchHeight.hashCode()
        result = result * 31 + maxHeightPercentIfKeyboard.hashCode()
        result = result * 31 + matchHeightIfKeyboard.hashCode()
        result = result * 31 + center.hashCode()
        result = result * 31 + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        // throughBackClick is printed as a fixed false, matching the constant slot in hashCode.
        return "Builder(activity=$activity, parentLifecycle=$parentLifecycle, layoutId=$layoutId" +
            ", buildDialog=$buildDialog, onShow=$onShow, onInterruptDismiss=$onInterruptDismiss" +
            ", onDismiss=$onDismiss, backgroundTransparent=$backgroundTransparent" +
            ", backgroundColorSrc=$backgroundColorSrc, throughBackClick=false, cancelable=$cancelable" +
            ", maxWidthPercent=$maxWidthPercent, matchWidth=$matchWidth, maxHeightPercent=$maxHeightPercent" +
            ", matchHeight=$matchHeight, maxHeightPercentIfKeyboard=$maxHeightPercentIfKeyboard" +
            ", matchHeightIfKeyboard=$matchHeightIfKeyboard, center=$center, bottom=$bottom)"
    }

    companion object {
        /** [builder]'s [setMatchParent], as the journal's week list calls it. */
        @JvmStatic
        fun setMatchParent(builder: DialogBuilder) = builder.setMatchParent()
    }
}
