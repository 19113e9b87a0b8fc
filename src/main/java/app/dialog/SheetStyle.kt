package app.dialog

import app.common.DefaultStyles
import app.style.ScreenStyle

/** Screen styles of the app's sheets. */
object SheetStyle {
    /** A sheet leaves the system bars as they are and the back press to the navigation. */
    @JvmField
    val DEFAULT: ScreenStyle = DefaultStyles.NONE
}
