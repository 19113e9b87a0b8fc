package app.ui

/** Something brought up to date on each lifecycle event of the owner it observes. */
fun interface LifecycleUpdater {
    fun update()
}
