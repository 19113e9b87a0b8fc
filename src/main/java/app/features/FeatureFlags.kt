package app.features

import app.bible.models.AppConfig
import app.bible.models.ConfigKey
import app.remoteconfig.ConfigManager

/** Switches for features the remote config turns on or off. */
object FeatureFlags {
    /** Whether a verse can be sent as a ticket to a contact; off unless the remote config says so. */
    @JvmStatic
    fun isShareVerseTicketEnabled(): Boolean = ConfigManager.getBoolean(AppConfig.DEFAULT, ConfigKey.SHARE_VERSE_TICKET)
}
