package notices

/** Notices waiting to be shown to the user; the notice toast shows only while one is pending. */
object PendingNotices {
    @JvmField
    val items: MutableList<Any> = mutableListOf()
}
