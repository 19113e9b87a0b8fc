package res

import androidx.annotation.StringRes
import app.util.AndroidUtils

/** The app's string [id], in the app's current language. */
fun stringOf(@StringRes id: Int): String = AndroidUtils.getApplication().getString(id)

/** The app's string [id] with [args] put into its format, in the app's current language. */
fun formattedString(@StringRes id: Int, vararg args: Any?): String =
    AndroidUtils.getApplication().getString(id, *args)

/** [stringOf] under the name the chapter list reads. */
fun getString(@StringRes id: Int): String = stringOf(id)

/** [formattedString] under the name the chapter list reads. */
fun formatString(@StringRes id: Int, vararg args: Any?): String = formattedString(id, *args)
