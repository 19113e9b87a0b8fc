package theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * The night mode and theme the app starts with: follow the system, and the manifest's theme, the app's own
 * (res/values/themes.xml) on a Material Components day/night theme (the screens use Material widgets: bottom
 * navigation, switches, buttons).
 */
object ThemeManager {
    fun nightModeAndTheme(): Pair<Int, Int> =
        Pair(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, iv.dradatia.R.style.Theme_DradaTia)
}
