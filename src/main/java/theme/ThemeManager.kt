package theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * The night mode and theme the app starts with: follow the system, and the manifest's theme, a Material
 * Components day/night theme (the screens use Material widgets: bottom navigation, switches, buttons).
 */
object ThemeManager {
    fun nightModeAndTheme(): Pair<Int, Int> =
        Pair(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
}
