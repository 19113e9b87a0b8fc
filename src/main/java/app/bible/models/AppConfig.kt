/*
 * Wraps a remote config manager keyed by ConfigKey, turning its entries into a decoded app version
 * and a set of analytics user properties. The companion builds one DEFAULT instance when the class
 * loads. It then seeds a LocaleHolder with DEFAULT's decoded version, run on Dispatchers.Default
 * under a fresh supervisor, and setting is that same object. Companion properties initialise in
 * declaration order, so DEFAULT must stay above config, or config would read it before it is
 * assigned.
 */
package app.bible.models

import analytics.Analytics
import analytics.AnalyticsProperty
import app.api.ParamFunction
import app.dispatch.JsonHolder
import app.features.FeatureFlags
import blueprint.extension.LocaleHolder
import blueprint.extension.newSupervisor
import iv.dradatia.model.AppVersion
import kotlinx.coroutines.Dispatchers

class AppConfig(
    param_app_version: app.api.ParamFunction,
) : app.remoteconfig.ConfigManager<ConfigKey>(
    param_app_version
) {
    companion object {
        const val CONFIG_VERSION = 6
        val DEFAULT = AppConfig(ParamFunction(5))
        @JvmField
        val config = LocaleHolder(
            DEFAULT.getAppVersion(),
            newSupervisor(),
            Dispatchers.Default
        )

        /** [config] under the name FlowHolder reads (the app version merged with the last shown latest version). */
        @JvmField
        val setting = config
    }

    fun getAppVersion(): AppVersion {
        val version = getString(this, ConfigKey.VERSION)
        // Any exception thrown while decoding, such as malformed JSON or a missing required field,
        // falls back to AppVersion.DEFAULT. A failure inside getString happens before runCatching
        // and is not caught.
        return runCatching {
            JsonHolder.json.decodeFromString<AppVersion>(
                version
            )
        }.getOrDefault(AppVersion.DEFAULT)
    }

    fun trackSettings(): Unit {
        // All six properties are read fresh at call time and sent in one call. SHARE_VERSE_TICKET
        // comes from FeatureFlags rather than from this config.
        Analytics.setProperties(
            Pair(
                AnalyticsProperty.TRACK_PAGE_VIEW_IN_HOURS_1,
                getInt(
                    this, ConfigKey.TRACK_PAGE_VIEW_IN_HOURS_1
                )
            ),
            Pair(
                AnalyticsProperty.TRACK_PAGE_VIEW_IN_HOURS_2,
                getInt(
                    this, ConfigKey.TRACK_PAGE_VIEW_IN_HOURS_2
                )
            ),
            Pair(
                AnalyticsProperty.SHARE_VERSE_TICKET,
                FeatureFlags.isShareVerseTicketEnabled(
                )
            ),
            Pair(
                AnalyticsProperty.IN_APP_REVIEW,
                getBoolean(
                    this, ConfigKey.IN_APP_REVIEW
                )
            ),
            Pair(
                AnalyticsProperty.AN_NATIVE_VERSE,
                getString(
                    this, ConfigKey.AN_NATIVE_VERSE
                )
            ),
            Pair(
                AnalyticsProperty.ANALYTICS_PROBABILITY_THRESHOLD,
                getInt(
                    this, ConfigKey.ANALYTICS_PROBABILITY_THRESHOLD
                )
            ),
        )
    }
}
