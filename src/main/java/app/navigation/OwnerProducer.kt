package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import iv.dradatia.R

/**
 * Gives the owner whose view models a pager page shares with its host: for the devotion's pages
 * ([kind] 21, 22), the night prayer's (13, 14) and the check-in's (5, 6) the back-stack entry of
 * the nested graph that holds the host, where the host keeps its view model
 * (FragmentArgumentsProvider, ArgumentsProvider, ArgumentsProvider2); for the other kinds the
 * page's parent fragment (the pager's host). Throws
 * when the fragment has no parent or the graph is not on the back stack.
 */
class OwnerProducer(
    private val kind: Int,
    private val fragment: Fragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        21, 22 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.global_to_dest)
        13, 14 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.dest_to_alarm)
        5, 6 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.dest_to_global)
        else -> fragment.requireParentFragment()
    }
}
