package app.ui

/** What runs once a pager animation has ended; [afterScroll] leaves the pager on the page it reached. */
class PagerCallback private constructor() : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val afterScroll = PagerCallback()
    }
}
