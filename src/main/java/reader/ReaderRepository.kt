package reader

import app.util.AndroidUtils
import kotlinx.coroutines.flow.Flow

/** What the reader's texts depend on beyond the Bible version. */
object ReaderRepository {
    /** The app's locale: its changes re-render every text shown, the music card's included. */
    @JvmField
    val updates: Flow<*> = AndroidUtils.localeStore
}
