package prompts

import android.view.View

/**
 * A confirm prompt as its setup block fills it: title, message and button texts as string resource
 * ids, the argument it is about, and what each button does.
 */
class PromptDialog {
    var title = 0
        private set
    var argument = 0
        private set
    var message = 0
        private set
    var negativeText = 0
        private set
    var positiveText = 0
        private set

    @JvmField
    val positiveButton = PromptButton()
    @JvmField
    val negativeButton = PromptButton()

    fun setTitle(resId: Int) {
        title = resId
    }

    fun setArgument(value: Int) {
        argument = value
    }

    fun setMessage(resId: Int) {
        message = resId
    }

    fun setNegativeText(resId: Int) {
        negativeText = resId
    }

    fun setPositiveText(resId: Int) {
        positiveText = resId
    }
}

/** One button of a prompt: an action to run, or a click listener given the button's view. */
class PromptButton {
    var action: Runnable? = null
        private set
    var clickListener: View.OnClickListener? = null
        private set

    fun setAction(action: Runnable) {
        this.action = action
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }
}
