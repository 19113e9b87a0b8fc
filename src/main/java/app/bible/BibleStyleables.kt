package app.bible

/**
 * Attribute arrays the screens resolve theme styles against (obtainStyledAttributes), each in ascending
 * id order as the platform requires.
 */
object BibleStyleables {
    /**
     * A music colour scheme (ShareImageSupplier type 3, read by ScreenBinder kind 1): index 0 is the
     * duration colours, 1 the picture (a drawable id), 2 the elapsed-time colours and 3 the title colours.
     */
    @JvmField
    val colorScheme: IntArray = intArrayOf(
        android.R.attr.textColorSecondary,
        android.R.attr.textColorHighlight,
        android.R.attr.textColorTertiary,
        android.R.attr.colorControlNormal,
    )
}
