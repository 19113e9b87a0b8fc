package app.feeds

import kotlinx.coroutines.flow.Flow

/**
 * The update feed the More screen follows while it shows: [current] is the feed of this run, or
 * null when there is none. No feed source is served in this build, so it stays null and the More
 * screen observes nothing.
 */
object FeedHub {
    @JvmStatic
    var current: Feed? = null
}

/** A feed; [updates] is its stream of updates, or null while it has none. */
class Feed(val updates: Flow<Any?>?)
