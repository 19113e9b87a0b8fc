package theme

import androidx.appcompat.app.AppCompatDelegate

/** The night mode and theme the app starts with: follow the system, and the manifest's theme. */
object ThemeManager {
    fun nightModeAndTheme(): Pair<Int, Int> =
        Pair(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
}
