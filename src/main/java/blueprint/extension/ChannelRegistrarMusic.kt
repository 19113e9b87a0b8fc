@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.content.res.TypedArray
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import kotlin.coroutines.CoroutineContext

/** The activity that hosts [fragment]; throws if the fragment is not attached. */
fun requireBaseActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

/** Runs [block] on [array] and recycles the array afterwards, even if the block throws. */
fun <R> useAndRecycle(array: TypedArray, block: (TypedArray) -> R): R =
    try {
        block(array)
    } finally {
        array.recycle()
    }

/** A new holder for a screen's ad view (see [AdHolder]). */
fun newAdState(): AdHolder = newAdHolder()

/** Adds [callback] to the back presses of [fragment]'s activity while the fragment's view lives. */
fun attach(fragment: Fragment, callback: OnBackPressedCallback) {
    fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, callback)
}

/** The tag of [view] under [key] (null if none is set). */
fun getTag(key: Int, view: View): Any? = view.getTag(key)

/** Sets [listener] as [view]'s click listener. */
fun setOnClick(view: View, listener: View.OnClickListener) {
    view.setOnClickListener(listener)
}

/**
 * Calls [callback] with the position of each page [pager] selects while [binding]'s lifecycle
 * owner lives. [context] and [mask] are the default arguments of compiled callers; pages are
 * always reported on the main thread.
 */
@Suppress("UNUSED_PARAMETER")
fun onPageSelected(pager: ViewPager2, binding: ViewDataBinding, context: CoroutineContext?, callback: (Int) -> Any?, mask: Int) {
    onPageSelected(pager, binding, callback)
}
