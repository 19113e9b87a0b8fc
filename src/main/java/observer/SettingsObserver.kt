package observer

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Observes the system settings (registered on Settings.System) and keeps the uri of the last one
 * changed in [lastChange], so screens that show system-dependent values can refresh.
 */
object SettingsObserver : ContentObserver(Handler(Looper.getMainLooper())) {
    private val changed = MutableStateFlow<Uri?>(null)
    val lastChange: StateFlow<Uri?> = changed.asStateFlow()

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        changed.value = uri
    }
}
