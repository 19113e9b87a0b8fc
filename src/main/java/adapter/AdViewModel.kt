package adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel

/**
 * A list item that shows an ad [view] made elsewhere: the view is moved into the item's frame when
 * the item is bound and taken out again when it is unbound.
 */
class AdViewModel : EpoxyModel<FrameLayout>() {

    /** The loaded ad's view; nothing is shown while it is null. */
    var view: View? = null

    /** Sets the item's id from [label] and [parts], as epoxy's id(CharSequence, CharSequence...) does. */
    fun setLabel(label: CharSequence, vararg parts: CharSequence) {
        id(label, *parts)
    }

    /** Marks the item to be shown in the list. */
    fun prepare() {
        show()
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = AdViewModel::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup): View =
        FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(frame: FrameLayout) {
        val adView = view ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        frame.removeAllViews()
        frame.addView(adView)
    }

    override fun unbind(frame: FrameLayout) {
        frame.removeAllViews()
    }
}
