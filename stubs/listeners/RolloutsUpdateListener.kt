// Stand-in for Firebase Remote Config's rollouts listener (not served here): when the activated config
// arrives it tells the subscriber the rollouts state it holds.
package listeners

import app.ads2.RemoteConfigHolder
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import remoteconfig.RolloutsSubscriptions

class RolloutsUpdateListener(
    private val subscriptions: RolloutsSubscriptions,
    private val task: Task<*>,
    private val subscriber: Any?,
    private val kind: Int,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        (subscriber as RemoteConfigHolder).onRolloutsStateChanged(result)
    }
}
