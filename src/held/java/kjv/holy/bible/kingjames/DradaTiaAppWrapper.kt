package kjv.holy.bible.kingjames

import A0.a_2
import Mb.p_2
import Mb.q_2
import Q1.t_2
import Q3.c_2
import U3.d_2
import U3.g_2
import U3.h_2
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.UserProperty
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.ApplicationInfo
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
import com.facebook.LoggingBehavior
import com.facebook.appevents.k_2
import com.google.android.gms.internal.measurement.Y_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import config.BuildInfo
import config.DebugMode
import config.FirstLaunchSetup
import config.StateCombiner
import config.StateMapper
import content.ContentState
import event.EventLogger
import handler.ActionHolder
import http.RequestInterceptor
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.UUID
import k.l
import network.ConnectionAction
import network.ConnectionChecker
import network.NetworkMonitor
import observer.SettingsObserver
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import p2.o_2
import preference.ContentCollector
import preference.MigrationPreference
import preference.NightPrayerPreference
import preference.PrayerCollector
import preference.PreferenceFlow
import preference.PreferenceSelector
import preference.ReminderCollector
import preference.SettingsCollector
import preference.StateCollector
import preference.UserPreference
import preference.legacyNightPrayerPreference
import preference.legacyReminderPreference
import qb.n_2
import r3.b_2
import receiver.SystemEventReceiver
import remoteconfig.AppConfig
import remoteconfig.ConfigKey
import remoteconfig.ConfigSyncTask
import service.DefaultsResultListener
import service.FetchResultListener
import service.Reporting
import storage.PreferenceStorage
import tb.G_2
import tb.U_2
import tb.z_2
import theme.ThemeManager

class DradaTiaAppWrapper : Application() {

    fun installMultiDex(context: Context) {
        // The base context must be attached before this method reads applicationInfo below.
        super.attachBaseContext(context)
        Log.i("MultiDex", "Installing application")
        // When a_2.b is set, patching is skipped entirely, as the log message states.
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
            return
        }
        try {
            val info: ApplicationInfo? = try {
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
            a_2.b(this, File(info.sourceDir), File(info.dataDir))
        } catch (e: Exception) {
            Log.e("MultiDex", "MultiDex installation failure", e)
            throw RuntimeException("MultiDex installation failed (" + e.message + ").")
        }
        Log.i("MultiDex", "install done")
    }

    /**
     * The instance and PreferenceStorage are set before anything else so later startup code can
     * use them; the storage gets the unwrapped base context.
     */
    override fun attachBaseContext(base: Context) {
        instance = this
        PreferenceStorage.instance = PreferenceStorage(base)
        // The wrapped context becomes the base context through installMultiDex, which calls
        // super.attachBaseContext first.
        installMultiDex(ContextExtensions.wrap(base, AppContext.baseContextConfig))
    }

    override fun onCreate() {
        super.onCreate()
        val mainProcessName = AppContext.mainProcessName()
        // Before API 28 the name is looked up by pid; the !! throws if the process list is null or
        // has no entry for this pid.
        val currentProcessName: String = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (AppContext.systemService("activity") as ActivityManager).runningAppProcesses
            runningAppProcesses?.firstOrNull { it.pid == myPid }?.processName!!
        }
        // Everything inside the isMainProcess block runs only in the main process; the image
        // pipeline and BuildInfo are set up in every process.
        val isMainProcess = mainProcessName == currentProcessName

        // Image pipeline backed by an OkHttp network fetcher
        val httpClientBuilder = p_2()
        val cacheParams = BlueprintImageView.imageCacheParams
        httpClientBuilder.c.add(RequestInterceptor())
        val application = AppContext.application()
        val httpClient = q_2(httpClientBuilder)
        val pipelineConfigBuilder = g_2(application)
        pipelineConfigBuilder.d = c_2(httpClient)
        val context = AppContext.application()
        pipelineConfigBuilder.b = d_2.ALWAYS
        pipelineConfigBuilder.c = cacheParams
        val pipelineConfig = h_2(pipelineConfigBuilder)
        e4.a_2.n()
        // A second initialization only logs a warning; the flag is set only on the first call.
        if (b_2.b) {
            if (h3.a_2.a.a(5)) {
                h3.b_2.b(
                    5, b_2::class.java.simpleName,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!"
                )
            }
        } else {
            b_2.b = true
        }
        if (!o4.a_2.l()) {
            e4.a_2.n()
            // All four reflection failures are routed to the same handler, so a missing native
            // initializer never stops startup.
            try {
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
                    .getMethod("init", Context::class.java).invoke(null, context)
            } catch (e: ClassNotFoundException) {
                o4.a_2.i(b3.c_2(25))
            } catch (e: IllegalAccessException) {
                o4.a_2.i(b3.c_2(25))
            } catch (e: InvocationTargetException) {
                o4.a_2.i(b3.c_2(25))
            } catch (e: NoSuchMethodException) {
                o4.a_2.i(b3.c_2(25))
            } finally {
                e4.a_2.n()
            }
        }
        val applicationContext = context.applicationContext
        U3.i_2.h(pipelineConfig)
        e4.a_2.n()
        b_2.a = o_2(applicationContext)
        e4.a_2.n()
        e4.a_2.n()

        BuildInfo.packageName = "kjv.holy.bible.kingjames"
        BuildInfo.buildType = "release"
        BuildInfo.versionCode = 130002
        BuildInfo.versionName = "1.30.0"
        BuildInfo.logTag

        if (isMainProcess) {
            AppContext.application().contentResolver
                .registerContentObserver(Settings.System.CONTENT_URI, true, SettingsObserver)

            val receiverApplication = AppContext.application()
            val intentFilter = SystemEventReceiver.intentFilter
            // System events are delivered on this dedicated thread's looper, not the main thread.
            val receiverThread = HandlerThread("AndroidExplicitReceiver", 0)
            receiverThread.start()
            val looper = receiverThread.looper
            K.f_2.d(receiverApplication, SystemEventReceiver, intentFilter, Handler(looper))

            (AppContext.systemService("connectivity") as ConnectivityManager)
                .registerNetworkCallback(
                    NetworkRequest.Builder().addTransportType(0).addTransportType(1).build(),
                    NetworkMonitor
                )

            val nightModeAndTheme = ThemeManager.nightModeAndTheme()
            val nightMode = (nightModeAndTheme.a as Number).toInt()
            val themeRes = (nightModeAndTheme.b as Number).toInt()
            l.m(nightMode)
            setTheme(themeRes)

            val isFirstLaunch = UserPreference.isFirstLaunch
            // These values are written before migration runs; if the stored migration version is
            // below 2, step 1 below replaces installTime with the legacy value.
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
                            val legacyEnabled = legacyReminderPreference.isEnabled
                            val legacyPreference = legacyReminderPreference
                            // The legacy alarm's enabled flag follows isFirstLaunch, not the
                            // legacy enabled value.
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
                            // The alarm is copied to savedAlarm here so step 2 can move it into
                            // UserPreference.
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
                MigrationPreference.version = version
            }

            if (isFirstLaunch) {
                // Runs after migration so it sees the migrated values.
                FirstLaunchSetup.run()
            }

            val uniqueId = UserPreference.uniqueId
            val crashReporter = Reporting.crashReporter
            // The unique id is passed only when n_2.M("") returns true; otherwise the empty string
            // is used.
            val crashReporterUserId = if (n_2.M("")) uniqueId else ""
            val crashReporterCore = crashReporter.a
            crashReporterCore.o.a.a(com.facebook.m_2(crashReporterCore, 13, crashReporterUserId))

            val isDebug = DebugMode.isEnabled
            com.facebook.j_2.h = isDebug
            val loggingBehaviors = com.facebook.j_2.b
            // The behavior set is shared, so it is changed only under its own lock;
            // GRAPH_API_DEBUG_WARNING is added only when GRAPH_API_DEBUG_INFO is already present.
            synchronized(loggingBehaviors) {
                loggingBehaviors.add(LoggingBehavior.APP_EVENTS)
                if (loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                    val debugWarning = LoggingBehavior.GRAPH_API_DEBUG_WARNING
                    if (!loggingBehaviors.contains(debugWarning)) {
                        loggingBehaviors.add(debugWarning)
                    }
                }
            }
            val analyticsUserId = if (n_2.M("")) uniqueId else ""
            val measurement = Analytics.firebaseAnalytics.a
            measurement.c(Y_2(measurement, analyticsUserId))
            if (!com.facebook.appevents.c_2.c) {
                Log.w("c", "initStore should have been called before calling setUserID")
                com.facebook.appevents.c_2.a()
            }
            // checkNotNull below throws if the executor is still null after this call.
            if (k_2.b() == null) {
                S3.g_2.n()
            }
            val executor = checkNotNull(k_2.b())
            executor.execute(N2.d_2(analyticsUserId, 1))

            val trackerApplication = AppContext.application()
            val trackerConfig = n2.e_2(trackerApplication)
            val trackingEnabled: Boolean
            if (!isDebug) {
                val threshold = AppConfig.getInt(ConfigKey.ANALYTICS_PROBABILITY_THRESHOLD)
                // A threshold of 0 falls back to 60; with 60, a stored probability of 75 enables
                // tracking and 40 disables it. Debug mode always enables it.
                val limit = if (threshold == 0) 60 else threshold
                trackingEnabled = UserPreference.analyticsProbability >= limit
            } else {
                trackingEnabled = true
            }
            trackerConfig.e = trackingEnabled
            val tracker = n2.d_2(trackerConfig)
            // The shutdown hook is added once the tracker exists.
            Runtime.getRuntime().addShutdownHook(Q4.d_2(1, tracker))
            z_2.q(tracker.c, tracker.d, v2.b_2(tracker, analyticsUserId, null), 2)
            if (isDebug) {
                tracker.l.e()
            }
            Analytics.eventTracker = tracker
            Analytics.setUserProperties(
                L9.i_2(UserProperty.UNIQUE_ID, UserPreference.uniqueId),
                L9.i_2(UserProperty.SCHEME_VERSION, 10),
                L9.i_2(UserProperty.PREF_VERSION, 4),
                L9.i_2(UserProperty.CONFIG_VERSION, AppConfig.version),
                L9.i_2(UserProperty.ANALYTICS_PROBABILITY_LOCAL, UserPreference.analyticsProbability)
            )

            // The flag is read again instead of reusing isFirstLaunch, and cleared only after the
            // tracker is in place so the FIRST_LAUNCH event is logged through it.
            if (UserPreference.isFirstLaunch) {
                UserPreference.isFirstLaunch = false
                EventLogger.log(AnalyticsEvent.FIRST_LAUNCH)
            }

            FlowExtensions.launchCollect(
                wb.v_2.h(PreferenceFlow(UserPreference.settingsFlow, 0), PreferenceSelector(9)),
                U_2.a,
                SettingsCollector(2, null)
            )
            FlowExtensions.launchCollect(
                wb.v_2.h(PreferenceFlow(UserPreference.reminderFlow, 1), PreferenceSelector(10)),
                U_2.a,
                ReminderCollector(2, null)
            )
            FlowExtensions.launchCollect(
                wb.v_2.h(PreferenceFlow(UserPreference.prayerFlow, 2), PreferenceSelector(11)),
                U_2.a,
                PrayerCollector(2, null)
            )
            FlowExtensions.launchCollect(wb.v_2.g(ContentState.changes), U_2.a, ContentCollector(2, null))
            val combinedState = Q1.i_2(AppContext.state, NightPrayerPreference.changes, StateCombiner(3, null, 1))
            FlowExtensions.launchCollect(wb.v_2.g(StateMapper(combinedState, 1)), U_2.a, StateCollector(2, null))

            // Remote config: settings, defaults from XML, then fetch
            val remoteConfig = AppConfig.config
            val settingsBuilder = A0.e_2(1)
            if (isDebug) {
                // The debug fetch interval is fixed at 0, so this check can never throw.
                if (0L < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. ${0L} is an invalid argument"
                    )
                }
                settingsBuilder.b = 0L
            }
            val settings = A0.e_2()
            settings.a = settingsBuilder.a
            settings.b = settingsBuilder.b
            Tasks.call(remoteConfig.c, L7.g_2(remoteConfig, 2, settings))

            val remoteConfigContext = remoteConfig.a
            val defaults = HashMap<String, String>()
            try {
                val resources = remoteConfigContext.resources
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                } else {
                    val xml = resources.getXml(2132213764)
                    var eventType = xml.eventType
                    var tagName: String? = null
                    var key: String? = null
                    var value: String? = null
                    // Event types follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG,
                    // 4 TEXT.
                    while (eventType != 1) {
                        if (eventType == 2) {
                            tagName = xml.name
                        } else if (eventType == 3) {
                            if (xml.name == "entry") {
                                if (key != null && value != null) {
                                    defaults[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                // Key and value are cleared after every entry, so a missing tag
                                // cannot reuse the previous entry's text.
                                key = null
                                value = null
                            }
                            // Clearing the tag name on every end tag makes whitespace text between
                            // tags fall outside the key/value handling.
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
                // On a parse error, the entries collected before it are still used as defaults.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            }

            val defaultsContainer: c8.e_2? = try {
                val containerBuilder = c8.e_2.c()
                containerBuilder.b = JSONObject(defaults as Map<*, *>)
                containerBuilder.b()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                null
            }
            val defaultsTask: Task<*> = if (defaultsContainer == null) {
                // If the defaults cannot be built, a completed task is still passed on so the
                // observer runs either way.
                Tasks.forResult(null)
            } else {
                remoteConfig.f.e(defaultsContainer).onSuccessTask(g7.i_2.INSTANCE, N7.b_2(20))
            }
            AppConfig.observeTask(defaultsTask, "Defaults", DefaultsResultListener(AppConfig, isDebug, 0))

            val fetchTask: Task<*> = if (isDebug) {
                // In debug, the fetch ignores the stored minimum interval; otherwise the stored
                // value is used, falling back to c8.h_2.i.
                remoteConfig.g.a(0L).onSuccessTask(g7.i_2.INSTANCE, N7.b_2(21))
            } else {
                val fetchHandler = remoteConfig.g
                fetchHandler.a(fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", c8.h_2.i))
                    .onSuccessTask(g7.i_2.INSTANCE, N7.b_2(22))
            }
            AppConfig.observeTask(fetchTask, "Fetch", FetchResultListener(AppConfig, remoteConfig, isDebug))

            z_2.q(U_2.a, G_2.a, ConfigSyncTask(2, null), 2)

            val checkInterval = S4.k_2.o(10, rb.c_2.MINUTES)
            val connectionAction = ConnectionAction(8)
            ConnectionChecker.checkInterval = checkInterval
            ConnectionChecker.onCheck = connectionAction
            ActionHolder.action = ConnectionAction(9)
            t_2.B = 2130969712
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Runs only after the image pipeline was initialized in onCreate, and only at
        // TRIM_MEMORY_RUNNING_CRITICAL; the same predicate is applied to both pipeline.d and
        // pipeline.e.
        if (b_2.b && level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            val pipelineFactory = U3.i_2.p
            g3.h_2.d(pipelineFactory, "ImagePipelineFactory was not initialized!")
            val pipeline = pipelineFactory.e()
            val predicate = N7.b_2(2)
            pipeline.d.a(predicate)
            pipeline.e.a(predicate)
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: DradaTiaAppWrapper
    }
}
