@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

/** Makes [view] visible. */
fun showView(view: View) {
    view.visibility = View.VISIBLE
}

/** The drawable [resId] resolved with [view]'s context (its theme). */
fun resolveDrawable(resId: Int, view: View): Drawable? = ContextCompat.getDrawable(view.context, resId)
