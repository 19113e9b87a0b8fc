// Stand-ins for Crashlytics' deferred proxies (under the recovered code's own names): the native component once
// it is available, and the subscriber that keeps the rollouts state Remote Config reports.
package app.ads2

import java.util.concurrent.atomic.AtomicReference

class NativeComponentProxy {
    @JvmField
    val nativeComponent = AtomicReference<NativeComponentProxy?>()
}

class RemoteConfigHolder {
    @Volatile
    var rolloutsState: Any? = null
        private set

    fun onRolloutsStateChanged(state: Any?) {
        rolloutsState = state
    }
}
