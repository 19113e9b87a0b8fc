package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * One of the three producers of a view model taken from a lazily resolved [owner]: by [kind]
 * modulo 3, 0 gives the owner's ViewModelStore, 1 its default creation extras and 2 its default
 * factory. An owner without defaults gives empty extras and the plain instance factory.
 */
class LazyOwnerLambda<T>(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val resolved = owner.value
        return when (kind % 3) {
            0 -> resolved.viewModelStore
            1 -> (resolved as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            else -> (resolved as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: ViewModelProvider.NewInstanceFactory()
        } as T
    }
}
