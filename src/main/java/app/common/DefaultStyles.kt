package app.common

import app.style.ScreenStyle

/** Screen styles shared by several screens. */
object DefaultStyles {
    /** Leaves the system bars as they are and the back press to the navigation. */
    @JvmField
    val NONE = ScreenStyle(null, null)
}
