package app.dialog

/** A dialog that a screen may close: [canClose] says whether it may close now, [close] closes it. */
interface BaseDialog {
    fun canClose(): Boolean

    /** Closes the dialog; [byUser] tells that the user asked for it. */
    fun close(byUser: Boolean)
}
