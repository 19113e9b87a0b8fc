package config

import preference.UserPreference
import kotlin.random.Random

/**
 * Runs once, on the first launch after install, after the preferences were migrated: the last open
 * time starts at the install time, and the user is given the analytics probability (0-99) that the
 * remote threshold is compared with.
 */
object FirstLaunchSetup {
    fun run() {
        UserPreference.lastOpenTime = UserPreference.installTime
        UserPreference.analyticsProbability = Random.nextInt(100)
    }
}
