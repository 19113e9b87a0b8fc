package base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.dialog.IgnoreErrorHandler

/**
 * Base of the app's screens: a fragment inflating the given data-binding layout. Once the view is
 * created it is bound, the binding follows the view's lifecycle, and the screen's [viewBinder] is
 * run with the binding.
 */
abstract class ActionSheet(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    private var viewBinding: ViewDataBinding? = null

    /**
     * The binding of the current view; only valid between onViewCreated and onDestroyView.
     */
    val binding: ViewDataBinding
        get() = checkNotNull(viewBinding) { "Fragment $this has no view binding" }

    /**
     * Binds the screen: called with the view's binding each time the view is created.
     */
    abstract fun viewBinder(): Function1<*, *>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(DataBindingUtil.bind<ViewDataBinding>(view)) {
            "Fragment $this: the layout is no data-binding layout"
        }
        binding.lifecycleOwner = viewLifecycleOwner
        screens[viewLifecycleOwner] = this
        viewBinding = binding
        @Suppress("UNCHECKED_CAST")
        (viewBinder() as Function1<ViewDataBinding, Any?>).invoke(binding)
    }

    /**
     * Navigates from this screen by the given action of the navigation graph, with the views to
     * share with the destination's transition (none by default).
     */
    fun navigate(directions: NavDirections, vararg sharedElements: Pair<View, String>) {
        // A screen that has left has no navigation (the splash, gone home under the permission
        // dialog, whose grant asks it to go home again): the error goes to the recovered handler
        // that ignores it.
        val navController = try {
            findNavController()
        } catch (e: IllegalStateException) {
            IgnoreErrorHandler().invoke(e, null, directions)
            return
        }
        navController.navigate(directions, FragmentNavigatorExtras(*sharedElements))
    }

    /**
     * The hosting activity, which is an AppCompatActivity (throws before attach or in another host).
     */
    fun requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    override fun onDestroyView() {
        screens.remove(viewLifecycleOwner)
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }

    companion object {
        private val screens = java.util.WeakHashMap<androidx.lifecycle.LifecycleOwner, Fragment>()

        /** The screen whose view [owner] is the lifecycle of (a binding's owner), or null. */
        @JvmStatic
        fun screenOf(owner: androidx.lifecycle.LifecycleOwner): Fragment? = screens[owner]
    }
}
