package app.widget

import blueprint.widget.BlueprintPicker

/**
 * Posted when the picker's selection changes ([kind] 1): the picker rebuilds its rows for the new
 * position once the running layout pass is over. [animate] is kept for the kinds that scroll.
 */
class PickerRunnable(
    private val picker: BlueprintPicker,
    @JvmField val animate: Boolean,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        picker.relaunchUpdates()
    }
}
