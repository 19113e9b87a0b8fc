package app.events

import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow

/** Intents raised inside the app for the main activity to open; its screen collectors (ScreenBinder kind 8) take them with its own. */
object AppEvents {
    val updates = MutableSharedFlow<Intent>(extraBufferCapacity = 4)
}
