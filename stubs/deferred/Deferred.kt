// Stand-in for Firebase components' Deferred and Provider (Firebase is not served here): a handler told
// when a deferred component becomes available, and the provider it is given.
package deferred

interface DeferredRegistrar {
    fun onDeferredAvailable(component: DeferredComponent)
}

fun interface DeferredComponent {
    fun get(): Any?
}
