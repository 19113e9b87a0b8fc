package app.dialog

/**
 * Why a [SheetDialog] is dismissed. The modes a user causes (back press, tap outside) ask the
 * dialog's cancelable callback first; the others always close it.
 */
enum class DismissMode(@JvmField val checksCancelable: Boolean) {
    /** The parent lifecycle was destroyed. */
    LIFECYCLE(false),

    /** An action of the dialog's own content closed it. */
    ACTION(false),

    /** Back was pressed and no handler of the dialog consumed it. */
    BACK_PRESSED(true),

    /** A tap outside the dialog's content. */
    OUTSIDE_TOUCH(true),

    /** Closed from outside; skips the onInterruptDismiss callback. */
    INTERRUPT(false),
}
