package app.ui

/**
 * What runs once a pager animation has ended. [afterScroll] ends the Today hub's night prayer hint
 * (LayoutReadyListener 1, which slides the hub from the first devotion on to the night prayer): the
 * hint is not shown again ([ActionRunner.DISABLE_NIGHT_PRAYER_HINT]).
 */
class PagerCallback private constructor() : () -> Unit {
    override fun invoke() {
        ActionRunner.DISABLE_NIGHT_PRAYER_HINT.get()
    }

    companion object {
        @JvmField
        val afterScroll = PagerCallback()
    }
}
