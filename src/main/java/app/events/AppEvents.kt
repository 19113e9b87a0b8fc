package app.events

import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow

/** Intents raised inside the app for the main activity to open, like a tapped notification's. */
object AppEvents {
    val updates = MutableSharedFlow<Intent>(extraBufferCapacity = 4)

    fun open(intent: Intent) {
        updates.tryEmit(intent)
    }
}
