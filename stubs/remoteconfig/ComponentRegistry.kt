// Stand-in for Firebase Remote Config's component (under the recovered code's own names; Remote Config is not
// served): the config of a namespace and its rollouts subscriptions: the subscribers, the source of the activated
// config, and the executor they are told on.
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import components.ComponentProvider
import java.util.concurrent.Executor

class ComponentRegistry : ComponentProvider {
    private val configs = HashMap<String, RemoteConfigEntry>()

    @Synchronized
    fun component(namespace: String): RemoteConfigEntry = configs.getOrPut(namespace) { RemoteConfigEntry() }
}

class RemoteConfigEntry {
    @JvmField
    val resultBuilder = RolloutsSubscriptions()
}

class RolloutsSubscriptions {
    @JvmField
    val listeners: MutableSet<Any?> = LinkedHashSet()
    @JvmField
    val source = ConfigSource()
    @JvmField
    val executor: Executor = Executor { it.run() }
}

/** The activated config: nothing is fetched here, so it is always empty. */
class ConfigSource {
    fun fetchConfig(): Task<Any?> = Tasks.forResult(null)
}
