package app.style

/**
 * How a screen sets the system bars while it shows: light bars (dark icons) or dark bars (light
 * icons), or unchanged when [lightBars] is null; [onBack] handles the back press while the screen's
 * view lives, when given.
 */
class ScreenStyle(
    @JvmField val lightBars: Boolean?,
    @JvmField val onBack: (() -> Any?)?
) {
    companion object {
        /** Light system bars; back presses go to [onBack]. */
        @JvmStatic
        fun light(onBack: () -> Any?) = ScreenStyle(true, onBack)

        /** Dark system bars; back presses go to [onBack]. */
        @JvmStatic
        fun dark(onBack: () -> Any?) = ScreenStyle(false, onBack)
    }
}
