@file:JvmName("ChannelRegistrar")
@file:JvmMultifileClass

package blueprint.extension

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.permission.FinishMode
import app.ui.CheckInTask
import app.ui.binding2.EditTextBindingBase

/** [themeColors] as an int array, the form the bindings' colour variables take. */
fun resolveColors(fragment: Fragment, vararg ids: Int): IntArray = themeColors(fragment, *ids).toIntArray()

/**
 * Hands the text of [binding]'s input to [onChange] once typing has paused for [debounceMs] ms;
 * a change comes through only while [enabled] answers true.
 */
fun bindEditText(debounceMs: Int, enabled: () -> Any?, onChange: (String) -> Any?, binding: EditTextBindingBase) {
    val input = binding.input
    var pending: Runnable? = null
    input.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (enabled() != true) return
            pending?.let { input.removeCallbacks(it) }
            val text = s?.toString().orEmpty()
            val update = Runnable { onChange(text) }
            pending = update
            input.postDelayed(update, debounceMs.toLong())
        }
    })
}

/** Bit of [registerPageCallback]'s events: deliver page scrolls. */
const val PAGE_SCROLLED = 2

/** Bit of [registerPageCallback]'s events: deliver page selections. */
const val PAGE_SELECTED = 4

/**
 * Registers on [pager] the callbacks that [events] names ([PAGE_SCROLLED]: position, offset and
 * offset pixels while the pages move; [PAGE_SELECTED]: the position of each page selected); they
 * are removed (CheckInTask kind 11) when the binding's lifecycle owner is destroyed.
 */
fun registerPageCallback(
    pager: ViewPager2,
    binding: ViewDataBinding,
    onScrolled: (Int, Float, Int) -> Any?,
    onSelected: (Int) -> Any?,
    events: Int,
) {
    val callback = ViewPagerChangeCallback(
        { _: Any? -> Unit },
        { position: Any?, offset: Any?, offsetPixels: Any? ->
            if (events and PAGE_SCROLLED != 0) onScrolled(position as Int, offset as Float, offsetPixels as Int)
            Unit
        },
        { position: Any? ->
            if (events and PAGE_SELECTED != 0) onSelected(position as Int)
            Unit
        },
    )
    pager.registerOnPageChangeCallback(callback)
    binding.lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) CheckInTask(pager, 11, callback).invoke()
    })
}

/**
 * Back on [activity] ends it with [mode]'s result code, whatever page its navigation shows; the
 * callback lives as long as the activity.
 */
fun finishWithResult(activity: ComponentActivity, mode: FinishMode) {
    activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity.setResult(mode.resultCode)
            activity.finish()
        }
    })
}

/** Goes up from [fragment]'s destination in its navigation graph; false when there is nowhere to go up to. */
fun navigateUp(fragment: Fragment): Boolean = fragment.findNavController().navigateUp()
