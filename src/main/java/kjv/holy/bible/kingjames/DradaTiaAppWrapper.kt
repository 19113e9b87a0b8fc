/*
 * Sets up each app process in two stages: attachBaseContext publishes the instance and both
 * preference stores, then gives a wrapped context to installMultiDex, which attaches it as the
 * real base context. onCreate decides whether this is the main process and starts the Fresco image
 * pipeline over OkHttp in every process. Only the main process then registers system observers,
 * applies the theme, migrates stored preferences and sets up crash reporting, analytics and
 * tracking. It also starts long-lived preference collectors and loads remote config defaults
 * before fetching. onTrimMemory clears the image memory caches, but only once onCreate has
 * initialized Fresco.
 */
package kjv.holy.bible.kingjames

import kotlin.Pair

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.UserProperty
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.XmlResourceParser
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.util.Log
import app.AppContext
import blueprint.extension.ContextExtensions
import blueprint.extension.FlowExtensions
import blueprint.extension.TimeExtensions
import blueprint.widget.BlueprintImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.bible.models.AppConfig
import app.bible.models.ConfigKey
import app.dialog.SheetDialog
import app.remoteconfig.ActivateAction
import app.remoteconfig.ConfigManager
import app.remoteconfig.ContinuationAction
import app.remoteconfig.CrashlyticsHolder
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.common.Logger
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.systrace.FrescoSystrace
import com.facebook.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import blueprint.firebase.BlueprintMessaging
import config.BuildInfo
import config.DebugMode
import config.FirstLaunchSetup
import config.StateCombiner
import config.StateMapper
import app.prefs.ModelBiblePrefs
import event.EventLogger
import handler.ActionHolder
import http.RequestInterceptor
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import network.ConnectionAction
import network.ConnectionChecker
import app.network.NetworkMonitor
import observer.SettingsObserver
import org.xmlpull.v1.XmlPullParserException
import okhttp3.OkHttpClient
import app.billing.PremiumManager
import app.prefs.AppUserPrefs
import app.session.MappedFlow
import app.prefs.NightPrayerAlarmToggle
import app.prefs.SelfCheckAlarmToggle
import app.prefs.SetBibleTypeSuspend
import app.prefs.SetPremiumSuspend
import app.prefs.TodayVerseAlarmToggle
import coroutines.context.Continuation2
import iv.dradatia.model.ReminderAlarm
import preference.MigrationPreference
import preference.NightPrayerPreference
import preference.StateCollector
import preference.UserPreference
import preference.legacyNightPrayerPreference
import preference.legacyReminderPreference
import receiver.SystemEventReceiver
import remoteconfig.ConfigSyncTask
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import storage.PreferenceStorage
import preferences.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import theme.ThemeManager

/**
 * As an Application subclass, the platform calls attachBaseContext before onCreate, and calls
 * onTrimMemory later whenever memory runs low.
 */
class DradaTiaAppWrapper : Application() {

    /**
     * Attaches the given context through super.attachBaseContext, so it must run before anything
     * reads applicationInfo. On API 21 and up it returns right after logging. Below 21, any
     * failure is logged and rethrown as a RuntimeException whose message includes the cause's
     * message.
     */
    fun installMultiDex(context: Context) {
        // Calls super and not this class's override, because the override calls this method and
        // would recurse without end.
        super.attachBaseContext(context)
        Log.i("MultiDex", "Installing application")
        // From API 21 the VM (ART) loads secondary dex files itself, so patching is skipped
        // entirely, as the log message states.
        if (Build.VERSION.SDK_INT >= 21) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
            return
        }
        try {
            val info: ApplicationInfo? = try {
                // Reading applicationInfo goes through the base context attached just above. A
                // RuntimeException here is taken as a sign of a test context and ends the method
                // without an error.
                applicationInfo
            } catch (e: RuntimeException) {
                Log.w(
                    "MultiDex",
                    "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                    e
                )
                null
            }
            if (info == null) {
                Log.i(
                    "MultiDex",
                    "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                )
                return
            }
            // Only a VM without multidex support gets here, which minSdk 24 rules out.
            throw IllegalStateException("This VM cannot load the secondary dex files of " + File(info.sourceDir))
        } catch (e: Exception) {
            Log.e("MultiDex", "MultiDex installation failure", e)
            throw RuntimeException("MultiDex installation failed (" + e.message + ").")
        }
        Log.i("MultiDex", "install done")
    }

    /**
     * The instance, PreferenceStorage and UserPreferences are set before anything else so later
     * startup code can use them; both get the unwrapped base context.
     */
    override fun attachBaseContext(base: Context) {
        instance = this
        PreferenceStorage.instance = PreferenceStorage(base)
        // AndroidUtils reads the language settings when it is first loaded.
        UserPreferences.instance = UserPreferences(base)
        // The stores above keep the unwrapped base context, while the wrapped context, configured
        // by AppContext.baseContextConfig, becomes this Application's base context.
        installMultiDex(ContextExtensions.wrap(base, AppContext.baseContextConfig))
        // Published once its base context is attached, so no reader gets an application without one.
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        val mainProcessName = AppContext.mainProcessName()
        // On API 28 and up the framework gives the process name directly. Earlier versions search
        // ActivityManager's running processes for this pid instead, and the !! throws a
        // NullPointerException, stopping startup, if the list is null or has no entry for this
        // pid.
        val currentProcessName: String = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (AppContext.systemService("activity") as ActivityManager).runningAppProcesses
            runningAppProcesses?.firstOrNull { it.pid == myPid }?.processName!!
        }
        // Only the main process runs the block below. Any other process of the app gets just the
        // image pipeline and the BuildInfo fields.
        val isMainProcess = mainProcessName == currentProcessName

        // Image pipeline backed by an OkHttp network fetcher
        val httpClientBuilder = OkHttpClient.Builder()
        // Forces BlueprintImageView's lazy default to get the disk cache config. The cast throws
        // ClassCastException if that value is not a DiskCacheConfig.
        val cacheParams = BlueprintImageView.defaultHierarchyLazy.value as DiskCacheConfig
        // Every network request the image pipeline makes passes through RequestInterceptor,
        // because the network fetcher is built on this client.
        httpClientBuilder.interceptors().add(RequestInterceptor())
        val application = AppContext.application()
        val httpClient = httpClientBuilder.build()
        val pipelineConfigBuilder = ImagePipelineConfig.newBuilder(application)
        pipelineConfigBuilder.setNetworkFetcher(OkHttpNetworkFetcher(httpClient))
        val context = AppContext.application()
        // With downsampling on, the pipeline can decode large images at a reduced size instead of
        // always decoding them at full size.
        pipelineConfigBuilder.setDownsampleEnabled(true)
        pipelineConfigBuilder.setMainDiskCacheConfig(cacheParams)
        val pipelineConfig = pipelineConfigBuilder.build()
        FrescoSystrace.isTracing()
        // A second initialization only logs a warning; Fresco loads its native code, then sets up
        // the pipeline factory and the drawee controllers.
        Fresco.initialize(context, pipelineConfig)
        FrescoSystrace.isTracing()

        // BuildInfo is filled in before the main-process block, because that block reads
        // versionName and versionCode, for example to record the install version on first launch.
        BuildInfo.packageName = "kjv.holy.bible.kingjames"
        BuildInfo.buildType = "release"
        BuildInfo.versionCode = 130002
        BuildInfo.versionName = "1.30.0"
        BuildInfo.logTag

        if (isMainProcess) {
            // notifyForDescendants is true, so a change under any Settings.System URI reaches
            // SettingsObserver.
            AppContext.application().contentResolver
                .registerContentObserver(Settings.System.CONTENT_URI, true, SettingsObserver)

            val receiverApplication = AppContext.application()
            val intentFilter = SystemEventReceiver.intentFilter
            // The receiver's callbacks run on this dedicated thread's looper, not on the main
            // thread. The thread has to be started before its looper can be read.
            // RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered to it.
            val receiverThread = HandlerThread("AndroidExplicitReceiver", 0)
            receiverThread.start()
            val looper = receiverThread.looper
            ContextCompat.registerReceiver(receiverApplication, SystemEventReceiver, intentFilter, null, Handler(looper), ContextCompat.RECEIVER_NOT_EXPORTED)

            (AppContext.systemService("connectivity") as ConnectivityManager)
                .registerNetworkCallback(
                    NetworkRequest.Builder().addTransportType(0).addTransportType(1).build(),
                    NetworkMonitor.INSTANCE
                )

            // ThemeManager returns the pair as untyped values: the first is the night mode for
            // AppCompatDelegate and the second is the theme resource. Each cast throws if its
            // value is not a Number.
            val nightModeAndTheme = ThemeManager.nightModeAndTheme()
            val nightMode = (nightModeAndTheme.first as Number).toInt()
            val themeRes = (nightModeAndTheme.second as Number).toInt()
            AppCompatDelegate.setDefaultNightMode(nightMode)
            setTheme(themeRes)

            // Captured once, because the stored flag is cleared only after analytics is set up.
            // The migration and FirstLaunchSetup below both use this captured value.
            val isFirstLaunch = UserPreference.isFirstLaunch
            if (isFirstLaunch) {
                UserPreference.installTime = TimeExtensions.now()
                UserPreference.uniqueId = UUID.randomUUID().toString()
                UserPreference.installVersionName = BuildInfo.versionName
                UserPreference.installVersionCode = BuildInfo.versionCode
            }

            // Moves values stored by older versions forward, one step per version
            if (4 > MigrationPreference.version) {
                var version = MigrationPreference.version
                while (version < 4) {
                    when (version) {
                        0 -> {
                            // Step 0 reads the legacy enabled state before it writes the legacy
                            // alarm back with enabled taken from the first-launch flag. It then
                            // copies that earlier state onto both the verse and prayer reminders.
                            val legacyEnabled = legacyReminderPreference.isEnabled
                            val legacyPreference = legacyReminderPreference
                            legacyPreference.alarm = legacyReminderPreference.alarm.copy(enabled = isFirstLaunch)
                            UserPreference.verseReminder = UserPreference.verseReminder.copy(enabled = legacyEnabled)
                            UserPreference.prayerReminder = UserPreference.prayerReminder.copy(enabled = legacyEnabled)
                        }
                        1 -> {
                            UserPreference.installTime = legacyReminderPreference.installTime
                            UserPreference.lastOpenTime = legacyReminderPreference.lastOpenTime
                            UserPreference.verseReminder = legacyReminderPreference.verseReminder
                            UserPreference.prayerReminder = legacyReminderPreference.prayerReminder
                            val legacyPreference = legacyReminderPreference
                            // Saving the legacy alarm as savedAlarm lets step 2 copy it into
                            // UserPreference.reminderAlarm.
                            legacyPreference.savedAlarm = legacyReminderPreference.alarm
                        }
                        2 -> UserPreference.reminderAlarm = legacyReminderPreference.savedAlarm
                        3 -> {
                            NightPrayerPreference.usedNightPrayerInfo = legacyNightPrayerPreference.usedNightPrayerInfo
                            NightPrayerPreference.prayerHistory = legacyNightPrayerPreference.prayerHistory
                        }
                    }
                    version++
                }
                // The version is written only after every step has finished. If a step throws, the
                // old version stays, so the steps run again on the next start.
                MigrationPreference.version = version
            }

            if (isFirstLaunch) {
                // Runs after migration, so first-launch setup sees the values already moved
                // forward.
                FirstLaunchSetup.run()
            }

            val uniqueId = UserPreference.uniqueId
            val crashReporter = CrashlyticsHolder.crashlytics
            // The unique id is passed only when "".isBlank() is true (always); otherwise the empty
            // string would be used.
            val crashReporterUserId = if ("".isBlank()) uniqueId else ""
            crashReporter.setUserId(crashReporterUserId)

            val isDebug = DebugMode.isEnabled
            // The Facebook SDK's debug flag follows DebugMode, and app event logging behavior is
            // turned on in every build.
            FacebookSdk.setIsDebugEnabled(isDebug)
            // GRAPH_API_DEBUG_WARNING comes along only when GRAPH_API_DEBUG_INFO is already present.
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            val analyticsUserId = if ("".isBlank()) uniqueId else ""
            Analytics.firebaseAnalytics.setUserId(analyticsUserId)
            AppEventsLogger.setUserID(analyticsUserId)

            val trackerApplication = AppContext.application()
            val trackerConfig = Configuration("", trackerApplication)
            val trackingEnabled: Boolean
            if (!isDebug) {
                // Tracking is sampled: outside debug, a user is tracked only when their stored
                // analyticsProbability reaches the remote threshold, and a threshold of 0 is
                // treated as 60. For example, with threshold 0 a probability of 45 gives 45 >= 60,
                // which is false, so the tracker opts out; a probability of 75 opts in. Debug
                // always tracks.
                val threshold = ConfigManager.getInt(AppConfig.DEFAULT, ConfigKey.ANALYTICS_PROBABILITY_THRESHOLD)
                val limit = if (threshold == 0) 60 else threshold
                trackingEnabled = UserPreference.analyticsProbability >= limit
            } else {
                trackingEnabled = true
            }
            trackerConfig.optOut = !trackingEnabled
            val tracker = Amplitude(trackerConfig)
            // The hook asks the tracker to send its queued events when the runtime shuts down
            // normally.
            Runtime.getRuntime().addShutdownHook(Thread { tracker.flush() })
            tracker.setUserId(analyticsUserId)
            if (isDebug) {
                tracker.logger.logMode = Logger.LogMode.DEBUG
            }
            Analytics.eventTracker = tracker
            // Reports the scheme, preference and config versions along with the unique id and the
            // sampling value, so events can be grouped by them.
            Analytics.setUserProperties(
                Pair(UserProperty.UNIQUE_ID, UserPreference.uniqueId),
                Pair(UserProperty.SCHEME_VERSION, 10),
                Pair(UserProperty.PREF_VERSION, 4),
                Pair(UserProperty.CONFIG_VERSION, AppConfig.CONFIG_VERSION),
                Pair(UserProperty.ANALYTICS_PROBABILITY_LOCAL, UserPreference.analyticsProbability)
            )
            // The push token: BlueprintMessaging's companion asks Firebase Messaging for it once, when first
            // read, and keeps it in tokenFlow (later tokens arrive through onNewToken).
            BlueprintMessaging.tokenFlow

            // Reads the stored flag again, not the captured value, so FIRST_LAUNCH is logged only
            // once. It is logged after Analytics has been set up above.
            if (UserPreference.isFirstLaunch) {
                UserPreference.isFirstLaunch = false
                EventLogger.log(AnalyticsEvent.FIRST_LAUNCH)
            }

            // The three alarm switches and the translation are reported by the recovered collectors
            // (app/prefs), which take their continuation as a Continuation2; an alarm preference emits its
            // PrefInfo, whose value the toggles read.
            FlowExtensions.launchCollect(
                MappedFlow(AppUserPrefs.reminderDevotionState, 8).distinctUntilChangedBy { (it as ReminderAlarm).enabled },
                GlobalScope,
                Continuation2.caller(TodayVerseAlarmToggle(2, null)) as suspend (Any?) -> Unit
            )
            // Like the collector above, each alarm collector sees only changes to the enabled
            // flag, because distinctUntilChangedBy drops emissions where enabled has not changed
            // (the first value always passes). Every collector runs in GlobalScope, so it lasts as
            // long as the process does.
            FlowExtensions.launchCollect(
                MappedFlow(AppUserPrefs.reminderCheckInState, 8).distinctUntilChangedBy { (it as ReminderAlarm).enabled },
                GlobalScope,
                Continuation2.caller(SelfCheckAlarmToggle(2, null)) as suspend (Any?) -> Unit
            )
            FlowExtensions.launchCollect(
                MappedFlow(AppUserPrefs.reminderPrayerState, 8).distinctUntilChangedBy { (it as ReminderAlarm).enabled },
                GlobalScope,
                Continuation2.caller(NightPrayerAlarmToggle(2, null)) as suspend (Any?) -> Unit
            )
            // distinctUntilChanged means the same bible type emitted twice in a row reaches
            // SetBibleTypeSuspend only once.
            FlowExtensions.launchCollect(MappedFlow(ModelBiblePrefs.bibleTypeFlow, 8).distinctUntilChanged(), GlobalScope, SetBibleTypeSuspend(2, null) as suspend (Any?) -> Unit)
            // isPremium is collected without removing repeats, so every emission reaches
            // SetPremiumSuspend.
            FlowExtensions.launchCollect(PremiumManager.isPremium, GlobalScope, SetPremiumSuspend(2, null) as suspend (Any?) -> Unit)
            // combine emits only after both AppContext.state and NightPrayerPreference.changes
            // have emitted at least once, and then again on each change to either one.
            // StateMapper's output drops repeated values before StateCollector receives it.
            val combinedState = kotlinx.coroutines.flow.combine(AppContext.state, NightPrayerPreference.changes, StateCombiner(3, null, 1))
            FlowExtensions.launchCollect(StateMapper(combinedState, 1).distinctUntilChanged(), GlobalScope, StateCollector(2, null))

            // Remote config: settings, defaults from XML, then fetch
            val remoteConfig = AppConfig.DEFAULT.remoteConfig
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            if (isDebug) {
                // The debug fetch interval is fixed at 0, which the builder accepts.
                settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
            }
            val settings = settingsBuilder.build()
            // The settings call is not awaited; the defaults and the fetch below are started right
            // after it.
            remoteConfig.setConfigSettingsAsync(settings)

            val remoteConfigContext = AppContext.application()
            // Parses the defaults by hand: text inside key and value tags is gathered, then stored
            // as a pair when the enclosing entry tag closes.
            val defaults = HashMap<String, String>()
            var parser: XmlResourceParser? = null
            try {
                val resources = remoteConfigContext.resources
                // With no resources, only an error is logged, and the empty defaults map is still
                // passed on below.
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                } else {
                    val xml = resources.getXml(2132213764)
                    parser = xml
                    var eventType = xml.eventType
                    var tagName: String? = null
                    var key: String? = null
                    var value: String? = null
                    // Event types follow XmlPullParser: 1 is the end of the document, 2 a start
                    // tag, 3 an end tag and 4 text. The loop therefore walks every event until the
                    // document ends.
                    while (eventType != 1) {
                        if (eventType == 2) {
                            tagName = xml.name
                        } else if (eventType == 3) {
                            if (xml.name == "entry") {
                                // An entry missing its key or its value is logged and skipped. A
                                // repeated key replaces the earlier value in the map.
                                if (key != null && value != null) {
                                    defaults[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                // Clearing both after each entry stops a key from one entry being
                                // paired with a value from the next.
                                key = null
                                value = null
                            }
                            // Clearing tagName on every end tag means text between tags, such as
                            // whitespace after a closing key tag, is not taken as a key or value.
                            tagName = null
                        } else if (eventType == 4 && tagName != null) {
                            when (tagName) {
                                "key" -> key = xml.text
                                "value" -> value = xml.text
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                        eventType = xml.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } finally {
                // Runs in finally, so the parser is closed after success and after a parse error
                // alike. A parse error ends the loop but keeps the entries read before it.
                parser?.close()
            }

            // Whatever entries were parsed, possibly none, become the defaults. The map is copied
            // into a HashMap<String, Any> to match the parameter type.
            val defaultsTask: Task<*> = remoteConfig.setDefaultsAsync(HashMap<String, Any>(defaults))
            // The defaults task and the fetch task below are each given to
            // ConfigManager.addListeners with a label and an action built for AppConfig.DEFAULT
            // and the debug flag.
            ConfigManager.addListeners(AppConfig.DEFAULT, defaultsTask, "Defaults", ContinuationAction(AppConfig.DEFAULT, isDebug, 0))

            val fetchTask: Task<*> = if (isDebug) {
                // In debug, the fetch ignores the minimum interval; otherwise the one in the
                // settings is used, the SDK's default unless set above.
                remoteConfig.fetch(0L)
            } else {
                remoteConfig.fetch()
            }
            ConfigManager.addListeners(AppConfig.DEFAULT, fetchTask, "Fetch", ActivateAction(AppConfig.DEFAULT, remoteConfig, isDebug))

            // ConfigSyncTask runs in GlobalScope on the Default dispatcher and does not wait for
            // the fetch above to finish.
            GlobalScope.launch(Dispatchers.Default, block = ConfigSyncTask(2, null))

            // ConnectionChecker gets a ten-minute check interval with ConnectionAction(8) as its
            // check callback. ActionHolder holds a separate ConnectionAction(9).
            val checkInterval = 10.toDuration(DurationUnit.MINUTES)
            val connectionAction = ConnectionAction(8)
            ConnectionChecker.checkInterval = checkInterval
            ConnectionChecker.onCheck = connectionAction
            ActionHolder.action = ConnectionAction(9)
            SheetDialog.themeResId = 2130969712
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Runs only after the image pipeline was initialized in onCreate, and only at
        // TRIM_MEMORY_RUNNING_CRITICAL; both the bitmap and the encoded memory cache are cleared.
        if (Fresco.hasBeenInitialized() && level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            val pipelineFactory = ImagePipelineFactory.getInstance()
            // Throws with this message if getInstance returned null.
            Preconditions.checkNotNull(pipelineFactory, "ImagePipelineFactory was not initialized!")
            val pipeline = pipelineFactory.imagePipeline
            pipeline.clearMemoryCaches()
        }
    }

    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before
     * attachBaseContext has run. instance is set first, and application last.
     */
    companion object {
        @JvmStatic
        lateinit var instance: DradaTiaAppWrapper

        /** The same Application as [instance], as the Java callers read it. */
        lateinit var application: Application

        /** Read by Java callers only to touch this class; it carries no value. */
        const val ZERO = 0
    }
}
