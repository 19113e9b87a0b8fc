package ui.toast

import binding.BindingRef

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import gravity.ToastGravity
import kotlinx.coroutines.launch
import scope.ToastScope
import app.util.AndroidUtils
import iv.dradatia.R

class SnackbarBuilder {
    @LayoutRes
    val layoutResId = R.layout.design_toast

    /**
     * List of gravities to apply to the Toast.
     */
    val gravities: List<ToastGravity> = listOf(ToastGravity.FILL)

    /**
     * Horizontal margin for the Toast.
     */
    var horizontalMargin: Float? = null

    /**
     * Vertical margin for the Toast.
     */
    var verticalMargin: Float? = null

    /**
     * Function to update custom view with corresponding text value.
     */
    var viewUpdater: suspend (BindingRef, CharSequence) -> Unit = { _, _ -> }

    /**
     * Text to be displayed in Toast.
     */
    var text: CharSequence = ""

    /**
     * Extra gravities, combined with [gravities].
     */
    val extraGravities: List<ToastGravity> = emptyList()

    /**
     * Optional horizontal offset of the Toast.
     */
    var xOffset: Int? = null

    /**
     * Optional vertical offset of the Toast.
     */
    var yOffset: Int? = null

    /**
     * Duration value, [Toast.LENGTH_SHORT] by default.
     */
    var duration: Int = Toast.LENGTH_SHORT

    var visible: Boolean = true

    /** Whether the toast shows its action; kept for the toast's binding. */
    @JvmField
    var actionVisible: Boolean = true

    /** Drawable shown beside the text (0 for none); kept for the toast's binding. */
    @JvmField
    var iconRes: Int = 0

    /**
     * Whether the message may be dismissed by the user before its duration ends. A Toast offers
     * no dismissal, so both values show it the same way.
     */
    @JvmField
    var cancelable: Boolean = true

    /**
     * Margins and offsets start at a plain Toast's (no margin, no offset; with FILL gravity the
     * offsets do not move it), and any assignment made after construction replaces them. The view
     * updater writes the text and the icon ([iconRes]) into the layout's views.
     */
    init {
        horizontalMargin = 0f
        verticalMargin = 0f
        xOffset = 0
        yOffset = 0
        viewUpdater = { binding, message ->
            binding.root.findViewById<TextView>(R.id.toast_text).text = message
            binding.root.findViewById<ImageView>(R.id.toast_icon).setImageResource(iconRes)
        }
    }

    /**
     * Assembles [text] with [viewUpdater] lambda on top of [layoutResId] layout.
     *
     * If [layoutResId] is 0 then a default Toast will be created instead.
     */
    suspend fun show(): Toast {
        // if theres no customId, return a default toast
        if (layoutResId == 0) return Toast.makeText(AndroidUtils.getApplication(), text, duration)

        val toast = Toast(AndroidUtils.getApplication())
        toast.duration = duration

        val inflater = AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "layout_inflater") as LayoutInflater
        // The layout is inflated with no parent and left unattached, because the Toast hosts the
        // view. A null binding throws at the viewUpdater call.
        val mBinding: BindingRef? = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId, null, false)

        // call the custom viewUpdater function to set text value to the corresponding custom view items
        viewUpdater(mBinding!!, text)
        // The view is attached only after viewUpdater has filled in the text.
        toast.view = mBinding.root

        // A null margin keeps the Toast's current margin for that axis.
        toast.setMargin(horizontalMargin?.toFloat() ?: toast.horizontalMargin, verticalMargin?.toFloat() ?: toast.verticalMargin)

        // Base gravities come before extra ones, and ToastGravity.combine merges them all into one
        // value.
        val finalGravities = mutableListOf<ToastGravity>()
        finalGravities.addAll(gravities)
        finalGravities.addAll(extraGravities)
        if (finalGravities.isNotEmpty()) {
            // A null offset keeps the Toast's current offset for that axis.
            toast.setGravity(ToastGravity.combine(finalGravities), xOffset ?: toast.xOffset, yOffset ?: toast.yOffset)
        }

        return toast
    }

    /**
     * Launches a coroutine in [ToastScope] that assembles and shows this Toast.
     */
    fun display() {
        // show() suspends while viewUpdater runs, so it needs a coroutine. display() returns
        // before the Toast appears.
        ToastScope.launch { show().show() }
    }

    /** Sets [text] by [resId], as Java callers name it. */
    fun setMessage(@StringRes resId: Int) = text(resId)

    /** [display] under the name Java callers use: assembles and shows this Toast. */
    @JvmName("show")
    fun showNow() = display()

    /**
     * Sets [text] by [resId].
     */
    fun text(@StringRes resId: Int) {
        // This throws if the string lookup returns null.
        text = AndroidUtils.getString2(resId)!!
    }

    /**
     * Sets the message shown, by [resId]; the same as [text].
     */
    fun message(@StringRes resId: Int) = text(resId)

    /** Sets [text] by [resId], under the name Java callers use. */
    fun setTextResource(@StringRes resId: Int) = text(resId)
}
