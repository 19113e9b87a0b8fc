package app.dialog

import androidx.activity.OnBackPressedCallback

/**
 * The activity's back-press callback of a shown [SheetDialog]: each press runs [onBack]
 * (the dialog's handlers, then a BACK_PRESSED dismiss).
 */
class SheetBackCallback(private val onBack: () -> Any?) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBack()
    }
}
