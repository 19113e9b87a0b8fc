package app.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base.callback.ResultCallbacks
import app.base.request.Request
import app.base.request.RequestResult
import app.permission.PermissionType
import app.proxy.ProxyFragmentArgs
import app.settings.ConsentCallback
import blueprint.permission.ui.BlueprintPermissionActivity
import consent.ConsentResult
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for a permission through the permission screen (BlueprintPermissionActivity): the screen gets
 * the [PermissionType] (as ProxyFragmentArgs) and a [Request], and the step that asks for the
 * permission hands back whether it is granted, which goes to the request's callback.
 */
object PermissionRegistry {

    private val lastId = AtomicInteger()

    /** The callbacks of the requests still waiting for their screen, by request id. */
    @JvmStatic
    val map: MutableMap<Int, (RequestResult) -> Unit>
        get() = ResultCallbacks.callbacks

    /**
     * Opens the permission screen for [type] from [context]; [callback] gets true when the
     * permission is granted once the screen finishes, else false.
     */
    @JvmStatic
    fun request(context: Context, type: PermissionType, callback: (Boolean) -> Unit) {
        val request = Request(lastId.incrementAndGet())
        map[request.id] = { result -> callback(result.refresh) }
        val intent = Intent(context, BlueprintPermissionActivity::class.java)
            .putExtras(ProxyFragmentArgs(type).toBundle())
            .putExtra(Request::class.java.name, request)
        // Outside an activity (an application context) the screen needs a task of its own.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** As above, for a permission dialog's [ConsentCallback], which reads the outcome as a [ConsentResult]. */
    @JvmStatic
    fun request(context: Context, type: PermissionType, callback: ConsentCallback) {
        request(context, type) { granted -> callback.invoke(ConsentResult(granted)) }
    }
}
