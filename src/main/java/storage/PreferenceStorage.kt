package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the app's preference files. The Application sets [instance] in attachBaseContext, on the
 * unwrapped base context, before any preference is read.
 */
class PreferenceStorage(private val context: Context) {

    fun open(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    companion object {
        lateinit var instance: PreferenceStorage
    }
}
