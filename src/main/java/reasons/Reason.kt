package reasons

/**
 * Why the system closed its dialogs (the "reason" extra of ACTION_CLOSE_SYSTEM_DIALOGS): the home
 * key, the recent apps, the lock screen and so on; [NONE] when the extra is missing or unknown.
 */
enum class Reason(@JvmField val value: String?) {
    NONE(null),
    HOME_KEY("homekey"),
    RECENT_APPS("recentapps"),
    LOCK("lock"),
    ASSIST("assist"),
    GLOBAL_ACTIONS("globalactions"),
    VOICE_INTERACTION("voiceinteraction"),
    DREAM("dream");

    companion object
}
