package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.network.ActivityState
import kjv.holy.bible.kingjames.DradaTiaAppWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The running Application and process-wide helpers on it. [state] is true while at least one
 * activity of the app is started (the app is in the foreground).
 */
object AppContext {

    /**
     * Configuration laid over the base context when the Application attaches it; null keeps the
     * device configuration.
     */
    @JvmStatic
    var baseContextConfig: Configuration? = null

    private val foreground = MutableStateFlow(false)
    val state: StateFlow<Boolean> = foreground.asStateFlow()

    /** The Application whose activities are followed (the running one). */
    private var tracked: Application? = null

    @JvmStatic
    fun application(): Application {
        val application: Application = DradaTiaAppWrapper.instance
        trackActivities(application)
        return application
    }

    @JvmStatic
    fun get(): Context = application()

    @JvmStatic
    fun getContext(): Context = application()

    @JvmStatic
    fun systemService(name: String): Any = application().getSystemService(name)

    /** The process name the manifest gives the application: its package name unless set. */
    @JvmStatic
    fun mainProcessName(): String {
        val application = application()
        val processName = application.packageManager
            .getApplicationInfo(application.packageName, 0).processName
        return processName ?: application.packageName
    }

    @JvmStatic
    fun startService(intent: Intent) {
        application().startService(intent)
    }

    /** Started from the application, so the activity opens in a new task. */
    @JvmStatic
    fun startActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application().startActivity(intent)
    }

    @Synchronized
    private fun trackActivities(application: Application) {
        if (tracked === application) return
        tracked = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The started activities are kept where the reminder notification reads them (ActivityState).
            override fun onActivityStarted(activity: Activity) {
                ActivityState.startedActivities.add(activity)
                foreground.value = ActivityState.startedActivities.isNotEmpty()
            }

            override fun onActivityStopped(activity: Activity) {
                ActivityState.startedActivities.remove(activity)
                foreground.value = ActivityState.startedActivities.isNotEmpty()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
