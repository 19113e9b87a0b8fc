package config

/** Build facts, set by the Application at start-up. */
object BuildInfo {
    var packageName: String = ""
    var buildType: String = ""
    var versionCode: Int = 0
    var versionName: String = ""

    /** Tag for this build's log lines: package and version. */
    val logTag: String
        get() = "$packageName $versionName($versionCode)"
}
