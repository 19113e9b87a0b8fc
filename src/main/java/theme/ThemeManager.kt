package theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * The night mode and theme the app starts with: day, since the app's colours are day colours (the screens set
 * them by number, dark text among them, and no night colours are given), and the manifest's theme, the app's own
 * (res/values/themes.xml) on a Material Components day/night theme (the screens use Material widgets: bottom
 * navigation, switches, buttons).
 */
object ThemeManager {
    fun nightModeAndTheme(): Pair<Int, Int> =
        Pair(AppCompatDelegate.MODE_NIGHT_NO, iv.dradatia.R.style.Theme_DradaTia)
}
