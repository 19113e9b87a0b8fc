package app.dialog

import androidx.lifecycle.Lifecycle
import binding.BindingRef

/**
 * A [SheetDialog] whose build step is a suspend function (such as app.settings.JournalActionsLambda)
 * rather than the Function3 the constructor takes: the same arguments in the same order.
 */
@Suppress("UNCHECKED_CAST")
fun SheetDialog(
    activity: BlueprintActivity,
    parentLifecycle: Lifecycle,
    layoutRes: Int,
    buildDialog: suspend (SheetDialog, BindingRef) -> Unit,
    onShow: Function3<*, *, *, *>,
    onInterruptDismiss: Function4<*, *, *, *, *>,
    onDismiss: Function4<*, *, *, *, *>,
    dismissible: Boolean,
    themeStyle: Int,
    cancelable: Function4<*, *, *, *, *>,
    widthFraction: Float,
    fullWidth: Boolean,
    heightFraction: Float,
    fullHeight: Boolean,
    dimAmount: Float,
    cancelOnTouchOutside: Boolean,
    cancelOnBack: Boolean,
    keepScreenOn: Boolean,
): SheetDialog = SheetDialog(
    activity,
    parentLifecycle,
    layoutRes,
    buildDialog as Function3<Any?, Any?, Any?, Any?>,
    onShow as Function3<Any?, Any?, Any?, Any?>,
    onInterruptDismiss as Function4<Any?, Any?, Any?, Any?, Any?>,
    onDismiss as Function4<Any?, Any?, Any?, Any?, Any?>,
    dismissible,
    themeStyle,
    cancelable as Function4<Any?, Any?, Any?, Any?, Any?>,
    widthFraction,
    fullWidth,
    heightFraction,
    fullHeight,
    dimAmount,
    cancelOnTouchOutside,
    cancelOnBack,
    keepScreenOn,
)

/**
 * A [SheetDialog] whose callbacks all answer nothing (as the translation switch, app/bible/ui/BibleTypeCoroutine.kt,
 * passes them): afterwards the interrupt callback keeps the dialog from nothing and the cancelable one lets it close,
 * as DialogBackSuspendLambda's kinds 0 and 2 answer.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("sheetDialogAnsweringNothing")
fun SheetDialog(
    activity: BlueprintActivity,
    parentLifecycle: Lifecycle,
    layoutRes: Int,
    buildDialog: suspend (SheetDialog, BindingRef) -> Unit,
    onShow: suspend (SheetDialog, BindingRef) -> Unit,
    onInterruptDismiss: suspend (SheetDialog, BindingRef, DismissMode) -> Unit,
    onDismiss: suspend (SheetDialog, BindingRef, DismissMode) -> Unit,
    dismissible: Boolean,
    themeStyle: Int,
    cancelable: suspend (SheetDialog, BindingRef, DismissMode) -> Unit,
    widthFraction: Float,
    fullWidth: Boolean,
    heightFraction: Float,
    fullHeight: Boolean,
    dimAmount: Float,
    cancelOnTouchOutside: Boolean,
    cancelOnBack: Boolean,
    keepScreenOn: Boolean,
): SheetDialog {
    val keepOpen: suspend (SheetDialog, BindingRef, DismissMode) -> Boolean = { dialog, binding, mode ->
        onInterruptDismiss(dialog, binding, mode)
        false
    }
    val mayClose: suspend (SheetDialog, BindingRef, DismissMode) -> Boolean = { dialog, binding, mode ->
        cancelable(dialog, binding, mode)
        true
    }
    return SheetDialog(
        activity, parentLifecycle, layoutRes, buildDialog,
        onShow as Function3<*, *, *, *>,
        keepOpen as Function4<*, *, *, *, *>,
        onDismiss as Function4<*, *, *, *, *>,
        dismissible, themeStyle,
        mayClose as Function4<*, *, *, *, *>,
        widthFraction, fullWidth, heightFraction, fullHeight, dimAmount, cancelOnTouchOutside, cancelOnBack, keepScreenOn,
    )
}
