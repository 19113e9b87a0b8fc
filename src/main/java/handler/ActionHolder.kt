package handler

/** An action set at start-up for code that runs later to call. */
object ActionHolder {
    var action: (() -> Unit)? = null
}
