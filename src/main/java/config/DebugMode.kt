package config

/** Debug mode is on in every build but the release build. */
object DebugMode {
    val isEnabled: Boolean
        get() = BuildInfo.buildType != "release"
}
