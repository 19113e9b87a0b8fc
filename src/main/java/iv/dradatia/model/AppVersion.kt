/*
 * Pairs the minimum and latest app versions, and DEFAULT sets both to Version.DEFAULT.
 */
package iv.dradatia.model

import kotlinx.serialization.Serializable
import app.util.AndroidUtils

@Serializable
data class AppVersion(
    val minVersion: Version,
    val latestVersion: Version,
) {
    /**
     * Reads the installed versionCode on each access and is true only when it is strictly lower
     * than the latest code, so an equal code counts as up to date.
     */
    public val isUpdateAvailable: Boolean
        get() = AndroidUtils.getPackageInfo2().versionCode < latestVersion.code

    override fun toString(): String {
        return "AppVersion(minVersion=$minVersion, latestVersion=$latestVersion)"
    }

    companion object {
        val DEFAULT = AppVersion(Version.DEFAULT, Version.DEFAULT)
    }
}
