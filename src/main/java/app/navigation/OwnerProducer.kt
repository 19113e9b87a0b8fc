package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives the owner whose view models a pager page shares: the page's parent fragment (the pager's
 * host). [kind] tells the callers apart; every kind resolves the same way. Throws when the
 * fragment has no parent.
 */
class OwnerProducer(
    private val kind: Int,
    private val fragment: Fragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.requireParentFragment()
}
