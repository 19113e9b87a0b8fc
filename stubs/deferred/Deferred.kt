// Stand-in for Firebase components' Deferred and Provider (under the recovered code's own names, which the served
// libraries do not have): a handler told when a deferred component becomes available, and the provider it is given.
package deferred

interface DeferredRegistrar {
    fun onDeferredAvailable(component: DeferredComponent)
}

fun interface DeferredComponent {
    fun get(): Any?
}
